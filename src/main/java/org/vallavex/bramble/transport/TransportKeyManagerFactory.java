/*
 * Builds a TransportKeyManager for one transport and its maximum latency.
 */
package org.vallavex.bramble.transport;

import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface TransportKeyManagerFactory {

	TransportKeyManager createTransportKeyManager(TransportId t,
			long maxLatency);
}
