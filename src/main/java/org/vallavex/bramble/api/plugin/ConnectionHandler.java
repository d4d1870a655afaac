package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The handler owns each connection passed in, so the caller must not close it.
 */
@NotNullByDefault
public interface ConnectionHandler {

	/**
	 * Takes over the connection, which it must close when it is done.
	 */
	void handleConnection(DuplexTransportConnection c);
}
