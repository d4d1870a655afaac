package org.vallavex.bramble.io;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import okhttp3.Dns;

import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.singletonList;

@NotNullByDefault
class NoDns implements Dns {

	@Inject
	NoDns() {
	}

	/**
	 * Looks up nothing, so that no host name leaks outside Tor: it returns
	 * a placeholder address that carries the name, and the sockets of the
	 * Tor socket factory hand that name to the SOCKS port, which resolves
	 * it itself.
	 */
	@Override
	public List<InetAddress> lookup(String hostname)
			throws UnknownHostException {
		// getByAddress with a host name does no lookup. Four bytes are a valid IPv4 length, so it
		// does not throw here.
		return singletonList(InetAddress.getByAddress(hostname, new byte[4]));
	}
}
