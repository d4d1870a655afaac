/*
 * Builds LAN TCP plugins for injection, each with a backoff over the TCP polling bounds, and
 * reports the transport id and the shared TCP maximum latency.
 */
package org.vallavex.bramble.plugin.tcp;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexPluginFactory;
import org.vallavex.bramble.api.plugin.LanTcpConstants;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class LanTcpPluginFactory implements DuplexPluginFactory {

	/**
	 * Given to each plugin, which runs its accept loops and connection attempts on it.
	 */
	private final Executor ioExecutor;
	private final Executor wakefulIoExecutor;
	private final EventBus eventBus;
	private final BackoffFactory backoffFactory;

	@Inject
	public LanTcpPluginFactory(@IoExecutor Executor ioExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor,
			EventBus eventBus,
			BackoffFactory backoffFactory) {
		this.ioExecutor = ioExecutor;
		this.wakefulIoExecutor = wakefulIoExecutor;
		this.eventBus = eventBus;
		this.backoffFactory = backoffFactory;
	}

	@Override
	public TransportId getId() {
		return LanTcpConstants.ID;
	}

	@Override
	public long getMaxLatency() {
		return TcpPlugin.MAX_LATENCY;
	}

	@Override
	public DuplexPlugin createPlugin(PluginCallback callback) {
		// Each plugin gets a backoff created for it, between MIN_POLLING_INTERVAL and
		// MAX_POLLING_INTERVAL (60,000 to 600,000 ms) with base BACKOFF_BASE.
		return new LanTcpPlugin(ioExecutor, eventBus,
				backoffFactory.createBackoff(TcpPlugin.MIN_POLLING_INTERVAL,
						TcpPlugin.MAX_POLLING_INTERVAL, TcpPlugin.BACKOFF_BASE),
				callback);
	}
}
