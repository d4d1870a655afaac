/*
 * Keeps outgoing connections to contacts alive across duplex transports, driven by events. A new
 * contact is tried at once on each plugin that is active at that moment. A transport that becomes
 * active starts a loop: poll collects every contact with remote properties and no connection,
 * hands them to the plugin with handlers that pass each new connection to the connection manager,
 * and schedules itself again after the plugin's polling interval. A transport that becomes
 * inactive has its pending poll cancelled, and the polls map, guarded by this object's lock, holds
 * at most one pending task per transport.
 */
package org.vallavex.bramble.plugin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.ConnectionHandler;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.bramble.api.system.WakefulIoExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;

@ThreadSafe
@NotNullByDefault
class PollerImpl implements Poller {

	private static final Logger LOG = getLogger(PollerImpl.class.getName());

	private final Executor ioExecutor;
	private final Executor wakefulIoExecutor;
	private final TaskScheduler scheduler;
	private final ConnectionManager connectionManager;
	private final ConnectionRegistry connectionRegistry;
	private final PluginManager pluginManager;
	private final TransportPropertyManager transportPropertyManager;
	private final SecureRandom random;
	private final Clock clock;
	/**
	 * Pending scheduled poll per transport; cancelPoll and the reschedule at the end of poll both
	 * touch it only under this object's lock.
	 */
	@GuardedBy("this")
	private final Map<TransportId, Cancellable> polls = new HashMap<>();

	@Inject
	PollerImpl(@IoExecutor Executor ioExecutor,
			@WakefulIoExecutor Executor wakefulIoExecutor,
			TaskScheduler scheduler,
			ConnectionManager connectionManager,
			ConnectionRegistry connectionRegistry,
			PluginManager pluginManager,
			TransportPropertyManager transportPropertyManager,
			SecureRandom random,
			Clock clock) {
		this.ioExecutor = ioExecutor;
		this.wakefulIoExecutor = wakefulIoExecutor;
		this.scheduler = scheduler;
		this.connectionManager = connectionManager;
		this.connectionRegistry = connectionRegistry;
		this.pluginManager = pluginManager;
		this.transportPropertyManager = transportPropertyManager;
		this.random = random;
		this.clock = clock;
	}

	@Override
	public void eventOccurred(Event e) {
		// Connection attempts run on the wakeful executor, one task per plugin, so the database
		// reads and network dials leave the event thread.
		if (e instanceof ContactAddedEvent) {
			ContactId c = ((ContactAddedEvent) e).getContactId();
			for (DuplexPlugin p : pluginManager.getPlugins()) {
				// Plugins not active now are skipped; the poll that starts when their transport
				// becomes active covers this contact too.
				if (p.getState() == ACTIVE)
					wakefulIoExecutor.execute(() -> connectToContact(c, p));
			}
		} else if (e instanceof TransportActiveEvent) {
			DuplexPlugin p = pluginManager.getPlugin(
					((TransportActiveEvent) e).getTransportId());
			// getPlugin gives null for a transport id with no plugin, and then no poll loop
			// starts.
			if (p != null) wakefulIoExecutor.execute(() -> poll(p));
		} else if (e instanceof TransportInactiveEvent) {
			cancelPoll(((TransportInactiveEvent) e).getTransportId());
		}
	}

	private void connectToContact(ContactId c, DuplexPlugin p) {
		// Skips a contact already connected over this transport; empty remote properties mean
		// there is nothing to dial.
		if (connectionRegistry.isConnected(c, p.getId())) return;
		try {
			TransportProperties props =
					transportPropertyManager.getRemoteProperties(c, p.getId());
			if (props.isEmpty()) return;
			DuplexTransportConnection conn = p.createConnection(props);
			if (conn != null)
				connectionManager.manageOutgoingConnection(c, p.getId(), conn);
		} catch (DbException e) {
			LOG.log(WARNING, "Could not connect to a contact", e);
		}
	}

	/**
	 * Connects to each contact that is not connected over the transport,
	 * and polls again after the plugin's interval.
	 */
	private void poll(DuplexPlugin p) {
		TransportId t = p.getId();
		// A plugin no longer active ends the loop here, returning before the reschedule below.
		if (p.getState() != ACTIVE) return;
		try {
			List<Pair<TransportProperties, ConnectionHandler>> peers =
					new ArrayList<>();
			for (Map.Entry<ContactId, TransportProperties> e :
					transportPropertyManager.getRemoteProperties(t).entrySet()) {
				ContactId c = e.getKey();
				if (e.getValue().isEmpty() || connectionRegistry.isConnected(c, t))
					continue;
				// Each handler captures its own contact and transport, so a connection the plugin
				// makes is registered against the right contact.
				peers.add(new Pair<>(e.getValue(),
						conn -> connectionManager.manageOutgoingConnection(c, t,
								conn)));
			}
			// With no peers the plugin's poll is not called, so a TcpPlugin's backoff is not
			// incremented for an empty round.
			if (!peers.isEmpty()) p.poll(peers);
		} catch (DbException e) {
			LOG.log(WARNING, "Could not poll", e);
		}
		// Rescheduling runs even after a DbException. Removing any pending task first keeps a
		// single loop per transport, and the interval is read now, so backoff changes made this
		// round count; for example, an interval of 60,000 ms puts the next poll a minute later.
		synchronized (this) {
			cancelPoll(t);
			polls.put(t, scheduler.schedule(() -> poll(p), wakefulIoExecutor,
					p.getPollingInterval(), MILLISECONDS));
		}
	}

	private synchronized void cancelPoll(TransportId t) {
		// A missing entry means no pending poll, so there is nothing to cancel.
		Cancellable c = polls.remove(t);
		if (c != null) c.cancel();
	}
}
