/*
 * Provides an HTTP client whose sockets come from the injected Tor socket factory and whose name
 * lookups go to the injected Dns. It also provides the singleton timeout monitor. The client is
 * built only in createInstance of a weak singleton provider, with a one-minute connect timeout.
 */
package org.vallavex.bramble.io;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;
import javax.net.SocketFactory;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.io.TimeoutMonitor;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

@Module
public class IoModule {

	/**
	 * 60 000 ms, that is, one minute for a connection to be established.
	 */
	private static final int CONNECT_TIMEOUT = 60_000; // Milliseconds

	@Provides
	@Singleton
	WeakSingletonProvider<OkHttpClient> provideOkHttpClientProvider(SocketFactory torSocketFactory,
			Dns noDnsLookups) {
		return new WeakSingletonProvider<OkHttpClient>() {
			@Override
			public OkHttpClient createInstance() {
				return new OkHttpClient.Builder()
						.socketFactory(torSocketFactory)
						.dns(noDnsLookups)
						.connectTimeout(CONNECT_TIMEOUT, MILLISECONDS)
						.build();
			}
		};
	}

	@Provides
	@Singleton
	TimeoutMonitor provideTimeoutMonitor(TimeoutMonitorImpl timeoutMonitor) {
		return timeoutMonitor;
	}
}
