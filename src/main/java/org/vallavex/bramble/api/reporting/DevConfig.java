/*
 * Declares no members; it is only a type, non-null by default.
 */
package org.vallavex.bramble.api.reporting;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface DevConfig {
}
