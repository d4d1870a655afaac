/*
 * Wraps a connected socket as a duplex transport connection, tied to the plugin that made it.
 */
package org.vallavex.bramble.plugin.tcp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class TcpTransportConnection implements DuplexTransportConnection {

	private final DuplexPlugin plugin;
	private final Socket socket;
	private final InputStream in;
	private final OutputStream out;

	TcpTransportConnection(DuplexPlugin plugin, Socket socket)
			throws IOException {
		this.plugin = plugin;
		// Both streams are taken once in the constructor; an IOException here propagates, and wrap
		// then closes the socket.
		this.socket = socket;
		in = socket.getInputStream();
		out = socket.getOutputStream();
	}

	@Override
	public DuplexPlugin getPlugin() {
		return plugin;
	}

	@Override
	public InputStream getInputStream() {
		return in;
	}

	@Override
	public OutputStream getOutputStream() {
		return out;
	}

	@Override
	public void close() {
		// Closing the socket also closes both of its streams; close errors are only logged.
		TcpPlugin.tryToClose(socket);
	}
}
