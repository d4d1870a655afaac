/*
 * Supplies TorPluginFactory, through Dagger constructor injection, with its I/O executor, event
 * bus, Tor socket factory, backoff factory, crypto component, Tor directory, and SOCKS and control
 * ports.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.util.concurrent.Executor;
import javax.inject.Inject;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.TorControlPort;
import org.vallavex.bramble.api.plugin.TorDirectory;
import org.vallavex.bramble.api.plugin.TorSocksPort;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.LocationUtils;

@NotNullByDefault
public class WindowsTorPluginFactory extends TorPluginFactory {

	/**
	 * Qualifier annotations select the binding for each parameter whose type is shared, so the
	 * three Executors and the two int ports each receive their own binding rather than being
	 * matched by type alone.
	 */
	@Inject
	public WindowsTorPluginFactory(@IoExecutor Executor ioExecutor,
			@EventExecutor Executor eventExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor,
			NetworkManager networkManager,
			LocationUtils locationUtils,
			EventBus eventBus,
			SocketFactory torSocketFactory,
			BackoffFactory backoffFactory,
			CircumventionProvider circumventionProvider,
			BatteryManager batteryManager,
			Clock clock,
			CryptoComponent crypto,
			@TorDirectory File torDirectory,
			@TorSocksPort int torSocksPort,
			@TorControlPort int torControlPort) {
		// The arguments follow the superclass constructor's order; the SOCKS port precedes the
		// control port, and because both are ints a swap would not be caught at compile time.
		super(ioExecutor, eventBus, torSocketFactory, backoffFactory, crypto,
				torDirectory, torSocksPort, torControlPort);
	}
}
