/*
 * Declares no methods, so the type carries no flags itself.
 */
package org.vallavex.bramble.api;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface FeatureFlags {
}
