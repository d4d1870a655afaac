/*
 * Dagger module that supplies the TorSocksPort-qualified SocketFactory, a TorSocketFactory that
 * routes sockets through the given local SOCKS port.
 */
package org.vallavex.bramble.socks;

import dagger.Module;
import dagger.Provides;

import javax.net.SocketFactory;

import org.vallavex.bramble.api.plugin.TorSocksPort;

@Module
public class SocksModule {

	@Provides
	@TorSocksPort
	SocketFactory provideTorSocketFactory(@TorSocksPort int torSocksPort) {
		return new TorSocketFactory(torSocksPort);
	}
}
