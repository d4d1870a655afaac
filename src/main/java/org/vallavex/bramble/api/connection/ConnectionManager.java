package org.vallavex.bramble.api.connection;

import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ConnectionManager {

	/**
	 * Takes over a connection that a peer made to us over the transport.
	 */
	void manageIncomingConnection(TransportId t, DuplexTransportConnection c);
}
