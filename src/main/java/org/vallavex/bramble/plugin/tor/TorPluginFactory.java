package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.util.concurrent.Executor;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.battery.BatteryManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexPluginFactory;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TorConstants;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TorControlPort;
import org.vallavex.bramble.api.plugin.TorDirectory;
import org.vallavex.bramble.api.plugin.TorSocksPort;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.CircumventionProvider;
import org.vallavex.onionwrapper.LocationUtils;
import org.vallavex.onionwrapper.TorWrapper;

import static org.vallavex.bramble.plugin.tcp.TcpPlugin.BACKOFF_BASE;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MAX_LATENCY;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MAX_POLLING_INTERVAL;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MIN_POLLING_INTERVAL;

/**
 * Creates the Tor plugin; the platforms' factories differ only in name, as
 * the stand-in runs alike everywhere.
 */
@NotNullByDefault
public abstract class TorPluginFactory implements DuplexPluginFactory {

	private final Executor ioExecutor;
	private final Executor eventExecutor;
	private final Executor wakefulIoExecutor;
	private final NetworkManager networkManager;
	private final LocationUtils locationUtils;
	private final EventBus eventBus;
	private final SocketFactory torSocketFactory;
	private final BackoffFactory backoffFactory;
	private final CircumventionProvider circumventionProvider;
	private final BatteryManager batteryManager;
	private final Clock clock;
	private final CryptoComponent crypto;
	private final File torDirectory;
	private final int torSocksPort;
	private final int torControlPort;

	TorPluginFactory(@IoExecutor Executor ioExecutor,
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
		this.ioExecutor = ioExecutor;
		this.eventExecutor = eventExecutor;
		this.wakefulIoExecutor = wakefulIoExecutor;
		this.networkManager = networkManager;
		this.locationUtils = locationUtils;
		this.eventBus = eventBus;
		this.torSocketFactory = torSocketFactory;
		this.backoffFactory = backoffFactory;
		this.circumventionProvider = circumventionProvider;
		this.batteryManager = batteryManager;
		this.clock = clock;
		this.crypto = crypto;
		this.torDirectory = torDirectory;
		this.torSocksPort = torSocksPort;
		this.torControlPort = torControlPort;
	}

	@Override
	public TransportId getId() {
		return TorConstants.ID;
	}

	@Override
	public long getMaxLatency() {
		return MAX_LATENCY;
	}

	@Override
	public DuplexPlugin createPlugin(PluginCallback callback) {
		return new TorPlugin(ioExecutor, eventBus,
				backoffFactory.createBackoff(MIN_POLLING_INTERVAL,
						MAX_POLLING_INTERVAL, BACKOFF_BASE),
				callback, torSocketFactory,
				new TorWrapper(torDirectory, torSocksPort, torControlPort),
				new TorRendezvousCryptoImpl(crypto));
	}
}
