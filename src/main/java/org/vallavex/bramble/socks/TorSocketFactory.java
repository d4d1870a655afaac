package org.vallavex.bramble.socks;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;

import javax.annotation.concurrent.Immutable;
import javax.net.SocketFactory;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes sockets that connect through Tor's SOCKS5 port on this machine. A
 * socket connected to an unresolved address hands the host name to Tor, so
 * that no name is looked up outside Tor.
 */
@Immutable
@NotNullByDefault
class TorSocketFactory extends SocketFactory {

	private final Proxy proxy;

	TorSocketFactory(int torSocksPort) {
		// Proxy is on IPv4 loopback. The address is a literal, so building it needs no name
		// lookup.
		proxy = new Proxy(Proxy.Type.SOCKS,
				new InetSocketAddress("127.0.0.1", torSocksPort));
	}

	/**
	 * The socket hands Tor the host name of an address that has one, so
	 * that a caller's placeholder address for a name is never used.
	 */
	@Override
	public Socket createSocket() {
		return new Socket(proxy) {
			@Override
			public void connect(SocketAddress a, int timeout)
					throws IOException {
				// Any other SocketAddress type throws ClassCastException. getHostString gives the
				// literal address when no host name is present, without a reverse lookup.
				InetSocketAddress i = (InetSocketAddress) a;
				super.connect(InetSocketAddress.createUnresolved(
						i.getHostString(), i.getPort()), timeout);
			}
		};
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		Socket s = createSocket();
		s.connect(InetSocketAddress.createUnresolved(host, port));
		return s;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException {
		Socket s = createSocket();
		// Binding must come before connect.
		s.bind(new InetSocketAddress(localHost, localPort));
		s.connect(InetSocketAddress.createUnresolved(host, port));
		return s;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket s = createSocket();
		// Goes through the overridden connect, so Tor gets the address's host string.
		s.connect(new InetSocketAddress(host, port));
		return s;
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		Socket s = createSocket();
		s.bind(new InetSocketAddress(localAddress, localPort));
		s.connect(new InetSocketAddress(address, port));
		return s;
	}
}
