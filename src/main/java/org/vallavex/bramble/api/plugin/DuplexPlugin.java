package org.vallavex.bramble.api.plugin;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.rendezvous.KeyMaterialSource;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A plugin whose connections carry data both ways.
 */
@NotNullByDefault
public interface DuplexPlugin extends Plugin {

	/**
	 * Connects to the peer whose properties are given, blocking until it is
	 * connected. Returns null if the plugin is not active, the properties
	 * are unusable or the connection fails.
	 */
	@Nullable
	DuplexTransportConnection createConnection(TransportProperties p);

	/**
	 * When this is false, createRendezvousEndpoint returns null; it also does so when the plugin
	 * is not active, so true here does not promise an endpoint.
	 */
	boolean supportsRendezvous();

	/**
	 * Creates an endpoint at which two peers who share the key material
	 * meet: it takes the peer's connections and hands them to the handler,
	 * and tells where to connect to the peer. Alice and Bob draw the same
	 * material and must pass opposite flags. Returns null if the plugin
	 * does not support rendezvous or is not active.
	 */
	@Nullable
	RendezvousEndpoint createRendezvousEndpoint(KeyMaterialSource k,
			boolean alice, ConnectionHandler incoming);
}
