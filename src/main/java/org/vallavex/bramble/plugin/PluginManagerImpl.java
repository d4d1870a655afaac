/*
 * Creates the transport plugins from the configured factories, starts them in parallel on the IO
 * executor, and stops them when the service stops. Each plugin gets its own Callback bound to its
 * transport ID. Through it, the plugin reads and writes its settings and local properties, hands
 * over incoming connections, and reports state changes, which become transport events on the event
 * bus. A latch set in startService lets stopService wait until every start attempt has finished.
 */
package org.vallavex.bramble.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexPluginFactory;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.Plugin.State;
import org.vallavex.bramble.api.plugin.PluginCallback;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginException;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportStateEvent;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;
import static org.vallavex.bramble.api.plugin.Plugin.State.DISABLED;

@ThreadSafe
@NotNullByDefault
class PluginManagerImpl implements PluginManager, Service {

	private static final Logger LOG =
			getLogger(PluginManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final Executor wakefulIoExecutor;
	private final EventBus eventBus;
	private final PluginConfig pluginConfig;
	private final ConnectionManager connectionManager;
	private final SettingsManager settingsManager;
	private final TransportPropertyManager transportPropertyManager;
	/**
	 * Written only in startService; the map is concurrent so getPlugin and getPlugins can read it
	 * from any thread.
	 */
	private final Map<TransportId, DuplexPlugin> plugins =
			new ConcurrentHashMap<>();
	/**
	 * A zero count lets stopService pass await at once if startService never ran.
	 */
	private volatile CountDownLatch started = new CountDownLatch(0);

	@Inject
	PluginManagerImpl(@IoExecutor Executor ioExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor,
			EventBus eventBus,
			PluginConfig pluginConfig,
			ConnectionManager connectionManager,
			SettingsManager settingsManager,
			TransportPropertyManager transportPropertyManager) {
		this.ioExecutor = ioExecutor;
		this.wakefulIoExecutor = wakefulIoExecutor;
		this.eventBus = eventBus;
		this.pluginConfig = pluginConfig;
		this.connectionManager = connectionManager;
		this.settingsManager = settingsManager;
		this.transportPropertyManager = transportPropertyManager;
	}

	@Override
	public void startService() {
		for (DuplexPluginFactory f : pluginConfig.getDuplexFactories()) {
			DuplexPlugin p = f.createPlugin(new Callback(f.getId()));
			// A factory may return null, in which case no plugin is kept for it; if two factories
			// share an ID, the later plugin replaces the earlier one.
			if (p != null) plugins.put(f.getId(), p);
		}
		// Sized after all plugins are added, so its count equals the number of start tasks
		// submitted below.
		CountDownLatch latch = new CountDownLatch(plugins.size());
		started = latch;
		// Plugins may take a while to start, so they start in parallel
		for (DuplexPlugin p : plugins.values()) {
			ioExecutor.execute(() -> {
				try {
					p.start();
				} catch (PluginException e) {
					LOG.log(WARNING, "Plugin " + p.getId() + " did not start", e);
				} finally {
					// Counted down in finally so that a start which throws still releases
					// stopService.
					latch.countDown();
				}
			});
		}
	}

	@Override
	public void stopService() {
		try {
			started.await();
		} catch (InterruptedException e) {
			// The interrupt flag is restored and the plugins are stopped anyway, even though some
			// may still be starting.
			Thread.currentThread().interrupt();
		}
		for (DuplexPlugin p : plugins.values()) {
			try {
				p.stop();
			} catch (PluginException e) {
				LOG.log(WARNING, "Plugin " + p.getId() + " did not stop", e);
			}
		}
	}

	@Nullable
	@Override
	public DuplexPlugin getPlugin(TransportId t) {
		return plugins.get(t);
	}

	@Override
	public Collection<DuplexPlugin> getPlugins() {
		// Returns a copy, so callers can iterate it while the map changes.
		return new ArrayList<>(plugins.values());
	}

	private class Callback implements PluginCallback {

		private final TransportId id;
		/**
		 * Every plugin starts as DISABLED from the manager's point of view, so its first report of
		 * any other state produces events.
		 */
		private volatile State state = DISABLED;

		private Callback(TransportId id) {
			this.id = id;
		}

		@Override
		public Settings getSettings() {
			try {
				// Settings are stored under the transport ID's string as their namespace; on a
				// database error, the plugin gets empty settings.
				return settingsManager.getSettings(id.getString());
			} catch (DbException e) {
				LOG.log(WARNING, "Could not read settings", e);
				return new Settings();
			}
		}

		@Override
		public void mergeSettings(Settings s) {
			try {
				settingsManager.mergeSettings(s, id.getString());
			} catch (DbException e) {
				// Write failures are logged and dropped; the plugin is not told.
				LOG.log(WARNING, "Could not write settings", e);
			}
		}

		@Override
		public TransportProperties getLocalProperties() {
			try {
				return transportPropertyManager.getLocalProperties(id);
			} catch (DbException e) {
				LOG.log(WARNING, "Could not read local properties", e);
				return new TransportProperties();
			}
		}

		@Override
		public void mergeLocalProperties(TransportProperties p) {
			try {
				transportPropertyManager.mergeLocalProperties(id, p);
			} catch (DbException e) {
				LOG.log(WARNING, "Could not write local properties", e);
			}
		}

		@Override
		public synchronized void pluginStateChanged(State newState) {
			State old = state;
			if (newState == old) return;
			state = newState;
			eventBus.broadcast(new TransportStateEvent(id, newState));
			if (newState == ACTIVE)
				eventBus.broadcast(new TransportActiveEvent(id));
			else if (old == ACTIVE)
				eventBus.broadcast(new TransportInactiveEvent(id));
		}

		@Override
		public void handleConnection(DuplexTransportConnection c) {
			connectionManager.manageIncomingConnection(id, c);
		}
	}
}
