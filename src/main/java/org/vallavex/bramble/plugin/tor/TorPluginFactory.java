/*
 * Builds Tor plugins. Each createPlugin call makes a new TorWrapper for the configured directory
 * and SOCKS and control ports, a rendezvous crypto helper over the crypto component, and a backoff
 * with the TCP polling bounds, then assembles them into a TorPlugin.
 */
package org.vallavex.bramble.plugin.tor;

import java.io.File;
import java.util.concurrent.Executor;
import javax.net.SocketFactory;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexPluginFactory;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TorConstants;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;
import org.vallavex.onionwrapper.TorWrapper;

import static org.vallavex.bramble.plugin.tcp.TcpPlugin.BACKOFF_BASE;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MAX_LATENCY;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MAX_POLLING_INTERVAL;
import static org.vallavex.bramble.plugin.tcp.TcpPlugin.MIN_POLLING_INTERVAL;

/**
 * Creates the Tor plugin; the platforms' factories differ only in name, as
 * the stand-in runs alike everywhere and is never blocked or short of power.
 */
@NotNullByDefault
public abstract class TorPluginFactory implements DuplexPluginFactory {

	private final Executor ioExecutor;
	private final EventBus eventBus;
	private final SocketFactory torSocketFactory;
	private final BackoffFactory backoffFactory;
	private final CryptoComponent crypto;
	private final File torDirectory;
	/**
	 * SOCKS port and control port of the Tor process, both passed to the wrapper.
	 */
	private final int torSocksPort;
	private final int torControlPort;

	/**
	 * Package-private, so only classes in this package, such as the platform factories, can
	 * subclass it.
	 */
	TorPluginFactory(Executor ioExecutor, EventBus eventBus,
			SocketFactory torSocketFactory, BackoffFactory backoffFactory,
			CryptoComponent crypto, File torDirectory, int torSocksPort,
			int torControlPort) {
		this.ioExecutor = ioExecutor;
		this.eventBus = eventBus;
		this.torSocketFactory = torSocketFactory;
		this.backoffFactory = backoffFactory;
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
		// The same maximum latency the plugin reports, taken from TcpPlugin.
		return MAX_LATENCY;
	}

	@Override
	public DuplexPlugin createPlugin(PluginCallback callback) {
		// TorPlugin refuses a second start, so each run needs a new plugin, and each plugin gets
		// its own wrapper and backoff here.
		return new TorPlugin(ioExecutor, eventBus,
				backoffFactory.createBackoff(MIN_POLLING_INTERVAL,
						MAX_POLLING_INTERVAL, BACKOFF_BASE),
				callback, torSocketFactory,
				new TorWrapper(torDirectory, torSocksPort, torControlPort),
				new TorRendezvousCryptoImpl(crypto));
	}
}
