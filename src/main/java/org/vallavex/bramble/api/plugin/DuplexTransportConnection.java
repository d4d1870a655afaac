package org.vallavex.bramble.api.plugin;

import java.io.InputStream;
import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A connection over a duplex transport. Reading from it throws once it has
 * received nothing for the plugin's max idle time.
 */
@NotNullByDefault
public interface DuplexTransportConnection {

	/**
	 * Its getMaxIdleTime sets how long reads on this connection may wait before they throw.
	 */
	DuplexPlugin getPlugin();

	InputStream getInputStream();

	OutputStream getOutputStream();

	/**
	 * Closes the connection; further calls do nothing.
	 */
	void close();
}
