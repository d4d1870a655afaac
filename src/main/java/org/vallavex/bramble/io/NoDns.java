package org.vallavex.bramble.io;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import okhttp3.Dns;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class NoDns implements Dns {

	@Inject
	NoDns() {
	}

	/**
	 * Looks up nothing, so that no host name leaks outside Tor: the
	 * connection goes through the SOCKS port, which resolves the name itself.
	 */
	@Override
	public List<InetAddress> lookup(String hostname)
			throws UnknownHostException {
		throw new UnknownHostException(hostname);
	}
}
