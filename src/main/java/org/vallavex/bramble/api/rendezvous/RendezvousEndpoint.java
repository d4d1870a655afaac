package org.vallavex.bramble.api.rendezvous;

import java.io.Closeable;

import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Where two peers meet over one transport: it takes the peer's connections
 * until it is closed.
 */
@NotNullByDefault
public interface RendezvousEndpoint extends Closeable {

	/**
	 * Returns the properties with which to connect to the peer's endpoint.
	 */
	TransportProperties getRemoteTransportProperties();

	/**
	 * Stops taking connections; unlike Closeable, this close declares no IOException.
	 */
	@Override
	void close();
}
