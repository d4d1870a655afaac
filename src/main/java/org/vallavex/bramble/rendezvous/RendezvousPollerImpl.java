/*
 * Keeps one Rendezvous per pending contact in a map guarded by this object's lock. Each Rendezvous
 * holds a key derived from the contact's public key and our handshake keys, a role flag, and at
 * most one endpoint per transport. startService loads every pending contact and opens endpoints on
 * each active plugin that supports rendezvous, then schedules poll on the IO executor so every
 * rendezvous retries its connections. Events add or drop rendezvous as pending contacts come and
 * go, and open or close endpoints as transports become active or inactive. State is not stored
 * here; each change is only broadcast as a PendingContactStateChangedEvent.
 */
package org.vallavex.bramble.rendezvous;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.contact.event.PendingContactAddedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactStateChangedEvent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.event.TransportActiveEvent;
import org.vallavex.bramble.api.plugin.event.TransportInactiveEvent;
import org.vallavex.bramble.api.rendezvous.RendezvousEndpoint;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.contact.PendingContactState.ADDING_CONTACT;
import static org.vallavex.bramble.api.contact.PendingContactState.FAILED;
import static org.vallavex.bramble.api.contact.PendingContactState.OFFLINE;
import static org.vallavex.bramble.api.contact.PendingContactState.WAITING_FOR_CONNECTION;
import static org.vallavex.bramble.api.plugin.Plugin.State.ACTIVE;

@ThreadSafe
@NotNullByDefault
class RendezvousPollerImpl implements RendezvousPoller, Service, EventListener {

	private static final Logger LOG =
			getLogger(RendezvousPollerImpl.class.getName());

	/**
	 * Used as both the first delay and the delay between polls, so at 15000 ms each rendezvous
	 * retries about every 15 seconds even when no event arrives.
	 */
	static final long POLLING_INTERVAL_MS = 15_000;

	private final Executor ioExecutor;
	private final TaskScheduler taskScheduler;
	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final TransportCrypto transportCrypto;
	private final RendezvousCrypto rendezvousCrypto;
	private final PluginManager pluginManager;
	private final ConnectionManager connectionManager;
	private final EventBus eventBus;
	private final Clock clock;

	/**
	 * Callers copy or remove entries under the lock and call into a Rendezvous only after
	 * releasing it, so endpoint work never runs while this lock is held.
	 */
	@GuardedBy("this")
	private final Map<PendingContactId, Rendezvous> rendezvous =
			new HashMap<>();

	@Inject
	RendezvousPollerImpl(@IoExecutor Executor ioExecutor,
			TaskScheduler taskScheduler,
			DatabaseComponent db,
			IdentityManager identityManager,
			TransportCrypto transportCrypto,
			RendezvousCrypto rendezvousCrypto,
			PluginManager pluginManager,
			ConnectionManager connectionManager,
			EventBus eventBus,
			Clock clock) {
		this.ioExecutor = ioExecutor;
		this.taskScheduler = taskScheduler;
		this.db = db;
		this.identityManager = identityManager;
		this.transportCrypto = transportCrypto;
		this.rendezvousCrypto = rendezvousCrypto;
		this.pluginManager = pluginManager;
		this.connectionManager = connectionManager;
		this.eventBus = eventBus;
		this.clock = clock;
	}

	@Override
	public void startService() throws ServiceException {
		try {
			// Our handshake keys are read once and reused for every contact; a database or
			// key-derivation failure stops startup with a ServiceException before polling is
			// scheduled.
			KeyPair ourKeys = db.transactionWithResult(true,
					identityManager::getHandshakeKeys);
			for (PendingContact p : db.transactionWithResult(true,
					db::getPendingContacts)) {
				add(p, ourKeys);
			}
		} catch (DbException | GeneralSecurityException e) {
			throw new ServiceException(e);
		}
		// Scheduled only after all stored contacts have been added, so the first poll already sees
		// them.
		taskScheduler.scheduleWithFixedDelay(this::poll, ioExecutor,
				POLLING_INTERVAL_MS, POLLING_INTERVAL_MS, MILLISECONDS);
	}

	@Override
	public void stopService() {
		List<Rendezvous> all;
		synchronized (this) {
			// Entries are copied and the map cleared under the lock, and endpoints are closed
			// outside it; events that arrive later find no rendezvous to act on.
			all = new ArrayList<>(rendezvous.values());
			rendezvous.clear();
		}
		for (Rendezvous r : all) r.closeEndpoints(null);
	}

	private void add(PendingContact p, KeyPair ourKeys)
			throws GeneralSecurityException {
		// The rendezvous key is derived from this static master key, and isAlice picks this side's
		// role from the same public key and key pair.
		SecretKey staticMasterKey = transportCrypto.deriveStaticMasterKey(
				p.getPublicKey(), ourKeys);
		Rendezvous r = new Rendezvous(p.getId(),
				rendezvousCrypto.deriveRendezvousKey(staticMasterKey),
				transportCrypto.isAlice(p.getPublicKey(), ourKeys));
		synchronized (this) {
			// If the contact already has a rendezvous, for example when startService and a
			// PendingContactAddedEvent both add it, the new object is dropped before any endpoint
			// opens, so a contact never gets two sets of endpoints.
			if (rendezvous.putIfAbsent(p.getId(), r) != null) return;
		}
		for (DuplexPlugin plugin : pluginManager.getPlugins()) {
			if (plugin.supportsRendezvous()) r.openEndpoint(plugin);
		}
		// Example: with two rendezvous-capable plugins of which only one is ACTIVE, one endpoint
		// opens and WAITING_FOR_CONNECTION is broadcast; if no endpoint opens, OFFLINE is
		// broadcast.
		r.setState(r.hasEndpoints() ? WAITING_FOR_CONNECTION : OFFLINE);
	}

	@Nullable
	private synchronized Rendezvous get(PendingContactId p) {
		return rendezvous.get(p);
	}

	private synchronized List<Rendezvous> getAll() {
		return new ArrayList<>(rendezvous.values());
	}

	private void poll() {
		for (Rendezvous r : getAll()) r.connect();
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof PendingContactAddedEvent) {
			PendingContact p = ((PendingContactAddedEvent) e).getPendingContact();
			// Key derivation and database reads run on the IO executor, not the event thread; the
			// keys are read again for each added contact.
			ioExecutor.execute(() -> {
				try {
					add(p, db.transactionWithResult(true,
							identityManager::getHandshakeKeys));
					Rendezvous r = get(p.getId());
					// Connecting at once avoids waiting up to one polling interval; r is null if a
					// removal event took the entry between add and this lookup.
					if (r != null) r.connect();
				} catch (DbException | GeneralSecurityException ex) {
					LOG.log(WARNING, "Could not add a rendezvous", ex);
				}
			});
		} else if (e instanceof PendingContactRemovedEvent) {
			Rendezvous r;
			synchronized (this) {
				r = rendezvous.remove(((PendingContactRemovedEvent) e).getId());
			}
			if (r != null) r.closeEndpoints(null);
		} else if (e instanceof TransportActiveEvent) {
			DuplexPlugin plugin = pluginManager.getPlugin(
					((TransportActiveEvent) e).getTransportId());
			// Transports the plugin manager does not know, or that cannot rendezvous, are ignored.
			if (plugin == null || !plugin.supportsRendezvous()) return;
			ioExecutor.execute(() -> {
				for (Rendezvous r : getAll()) {
					r.openEndpoint(plugin);
					// The state broadcast and the connection attempt happen for every rendezvous,
					// even when openEndpoint skipped the transport because an endpoint for it
					// already exists.
					r.setState(WAITING_FOR_CONNECTION);
					r.connect();
				}
			});
		} else if (e instanceof TransportInactiveEvent) {
			TransportId t = ((TransportInactiveEvent) e).getTransportId();
			for (Rendezvous r : getAll()) {
				r.closeEndpoints(t);
				// Runs on the event thread; a rendezvous with endpoints on two transports stays
				// waiting when one goes inactive and becomes OFFLINE only when the last one
				// closes.
				if (!r.hasEndpoints()) r.setState(OFFLINE);
			}
		}
	}

	/**
	 * The rendezvous with one pending contact: its endpoints, and whether a
	 * connection to it is being handled.
	 */
	@ThreadSafe
	private class Rendezvous {

		private final PendingContactId id;
		private final SecretKey rendezvousKey;
		/**
		 * Role chosen by isAlice in add; it decides what both the incoming-connection callback and
		 * connect do with a connection.
		 */
		private final boolean alice;
		@GuardedBy("this")
		private final Map<TransportId, RendezvousEndpoint> endpoints =
				new HashMap<>();
		/**
		 * True while handle passes a connection to the connection manager; connect and further
		 * handle calls back off until it is cleared.
		 */
		@GuardedBy("this")
		private boolean busy = false;

		private Rendezvous(PendingContactId id, SecretKey rendezvousKey,
				boolean alice) {
			this.id = id;
			this.rendezvousKey = rendezvousKey;
			this.alice = alice;
		}

		/**
		 * Opens at most one endpoint for the transport: two would publish
		 * the same onion, and closing either would take it down.
		 */
		private synchronized void openEndpoint(DuplexPlugin plugin) {
			TransportId t = plugin.getId();
			if (endpoints.containsKey(t) || plugin.getState() != ACTIVE)
				return;
			RendezvousEndpoint endpoint = plugin.createRendezvousEndpoint(
					rendezvousCrypto.createKeyMaterialSource(rendezvousKey, t),
					alice, c -> {
						// An incoming connection to Alice is a knock: she closes it and dials out
						// through connect, so a connection she hands to handle is always one she
						// made.
						if (alice) {
							c.close();
							connect();
						} else {
							handle(t, c);
						}
					});
			// A null endpoint means the plugin could not create one; nothing is stored, so a later
			// openEndpoint for the same transport tries again.
			if (endpoint != null) endpoints.put(t, endpoint);
		}

		private synchronized boolean hasEndpoints() {
			return !endpoints.isEmpty();
		}

		/**
		 * Closes the endpoint of the transport, or all if it is null.
		 */
		private void closeEndpoints(@Nullable TransportId t) {
			List<RendezvousEndpoint> closing = new ArrayList<>();
			synchronized (this) {
				// Iterates a copy of the keys so entries can be removed inside the loop; endpoints
				// are closed only after the lock is released.
				for (TransportId id : new ArrayList<>(endpoints.keySet())) {
					if (t == null || t.equals(id))
						closing.add(endpoints.remove(id));
				}
			}
			for (RendezvousEndpoint endpoint : closing) endpoint.close();
		}

		/**
		 * Alice connects to Bob's endpoints. Bob only knocks at hers, so
		 * that she connects at once if his endpoint is new.
		 */
		private void connect() {
			Map<TransportId, RendezvousEndpoint> copy;
			synchronized (this) {
				// A busy rendezvous starts no new attempts; otherwise the endpoints are copied so
				// the IO tasks do not need the lock.
				if (busy) return;
				copy = new HashMap<>(endpoints);
			}
			for (Map.Entry<TransportId, RendezvousEndpoint> e : copy.entrySet()) {
				// A transport whose plugin the manager no longer returns is skipped for this
				// round.
				DuplexPlugin plugin = pluginManager.getPlugin(e.getKey());
				if (plugin == null) continue;
				ioExecutor.execute(() -> {
					DuplexTransportConnection c = plugin.createConnection(
							e.getValue().getRemoteTransportProperties());
					// Each transport gets its own IO task, so with two endpoints Alice may reach
					// handle twice at the same time.
					if (c != null && alice) handle(e.getKey(), c);
					else if (c != null) c.close();
				});
			}
		}

		private void handle(TransportId t, DuplexTransportConnection c) {
			// The test and the setting of busy happen under one lock, so only one connection goes
			// on; any that arrives while busy is closed.
			synchronized (this) {
				if (busy) {
					c.close();
					return;
				}
				busy = true;
			}
			setState(ADDING_CONTACT);
			// busy stays true for the whole call; a false result leads to FAILED, and success
			// broadcasts nothing here.
			boolean added = connectionManager.manageRendezvousConnection(id, t, c);
			synchronized (this) {
				busy = false;
			}
			if (!added) setState(FAILED);
		}

		private void setState(PendingContactState state) {
			// Only broadcasts; the rendezvous keeps no record of its state.
			eventBus.broadcast(new PendingContactStateChangedEvent(id, state));
		}
	}
}
