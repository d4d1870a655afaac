/*
 * An empty interface: it declares no methods of its own.
 */
package org.vallavex.bramble.api.system;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ResourceProvider {
}
