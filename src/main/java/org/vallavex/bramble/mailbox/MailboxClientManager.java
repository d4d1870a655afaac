/*
 * Keeps the mailbox workers in step with the contact list, our mailbox onion and Tor reachability.
 * Each of these changes triggers refresh, which reads our mailbox properties and the contact IDs
 * on the database executor. It then, on the event executor, destroys all workers and builds new
 * ones if Tor is reachable and the service is running. Sync events that may mean data to send wake
 * the upload workers. The lock guards the worker collections and flags, which several executors
 * touch.
 */
package org.vallavex.bramble.mailbox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.plugin.event.ContactDisconnectedEvent;
import org.vallavex.bramble.api.settings.SettingsUpdatedEvent;
import org.vallavex.bramble.api.sync.event.GroupVisibilityUpdatedEvent;
import org.vallavex.bramble.api.sync.event.MessageSharedEvent;
import org.vallavex.bramble.api.sync.event.MessageToAckEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.mailbox.MailboxSettingsManagerImpl.NAMESPACE;

/**
 * Once Tor is reachable, runs for each contact a download worker for the
 * contact's mailbox and, if we have a mailbox, one for ours, and an upload
 * worker, to our mailbox if we have one, else to the contact's, which it
 * wakes when there may be something new to send.
 */
@ThreadSafe
@NotNullByDefault
class MailboxClientManager implements Service, EventListener {

	private static final Logger LOG =
			getLogger(MailboxClientManager.class.getName());

	private final Executor eventExecutor;
	private final Executor dbExecutor;
	private final TransactionManager db;
	private final ContactManager contactManager;
	private final PluginManager pluginManager;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final MailboxUpdateManager mailboxUpdateManager;
	private final MailboxClientFactory mailboxClientFactory;
	private final TorReachabilityMonitor reachabilityMonitor;

	private final Object lock = new Object();
	/**
	 * One upload worker per contact, keyed so that a disconnect event can wake that contact's
	 * worker alone.
	 */
	@GuardedBy("lock")
	private final Map<ContactId, MailboxWorker> uploads = new HashMap<>();
	@GuardedBy("lock")
	private final List<MailboxWorker> downloads = new ArrayList<>();
	@GuardedBy("lock")
	private boolean torReachable = false, stopped = false;
	/** The onion of our mailbox when the workers started, or empty. */
	@GuardedBy("lock")
	private String onion = "";

	@Inject
	MailboxClientManager(@EventExecutor Executor eventExecutor,
			@DatabaseExecutor Executor dbExecutor,
			TransactionManager db,
			ContactManager contactManager,
			PluginManager pluginManager,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxUpdateManager mailboxUpdateManager,
			MailboxClientFactory mailboxClientFactory,
			TorReachabilityMonitor reachabilityMonitor) {
		this.eventExecutor = eventExecutor;
		this.dbExecutor = dbExecutor;
		this.db = db;
		this.contactManager = contactManager;
		this.pluginManager = pluginManager;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.mailboxUpdateManager = mailboxUpdateManager;
		this.mailboxClientFactory = mailboxClientFactory;
		this.reachabilityMonitor = reachabilityMonitor;
	}

	@Override
	public void startService() {
		reachabilityMonitor.start(this::setTorReachable);
	}

	@Override
	public void stopService() {
		synchronized (lock) {
			// Setting stopped under the lock makes any later startWorkers return before creating
			// workers.
			stopped = true;
			destroyWorkers();
		}
	}

	@Override
	public void eventOccurred(Event e) {
		// A settings update refreshes only when its onion differs from the one the workers were
		// built for: saving settings with the same onion leaves the workers alone, while a new
		// onion, or none where one was, rebuilds them.
		if (e instanceof ContactAddedEvent
				|| e instanceof ContactRemovedEvent
				|| (e instanceof SettingsUpdatedEvent
				&& ((SettingsUpdatedEvent) e).getNamespace().equals(NAMESPACE)
				&& isOtherMailbox(((SettingsUpdatedEvent) e).getSettings()
						.getOrDefault(MailboxSettingsManagerImpl.ONION, "")))) {
			refresh();
		} else if (e instanceof MessageSharedEvent
				|| e instanceof MessageToAckEvent
				|| e instanceof GroupVisibilityUpdatedEvent) {
			// Shared or to-be-acked messages and visibility changes may mean data to send, so
			// every upload worker is woken; download workers poll on their own.
			synchronized (lock) {
				for (MailboxWorker w : uploads.values()) w.wake();
			}
		} else if (e instanceof ContactDisconnectedEvent) {
			synchronized (lock) {
				MailboxWorker w = uploads.get(
						((ContactDisconnectedEvent) e).getContactId());
				// Only the disconnected contact's upload worker is woken.
				if (w != null) w.wake();
			}
		}
	}

	private boolean isOtherMailbox(String o) {
		synchronized (lock) {
			return !o.equals(onion);
		}
	}

	/**
	 * Called by the reachability monitor; refresh then rebuilds the workers, or, when Tor is
	 * unreachable, only destroys them.
	 */
	private void setTorReachable(boolean reachable) {
		synchronized (lock) {
			torReachable = reachable;
		}
		refresh();
	}

	/**
	 * Replaces the workers with ones for the current contacts and mailbox.
	 */
	private void refresh() {
		synchronized (lock) {
			// This early exit only saves the database read; startWorkers checks stopped again
			// because stopService may run in between.
			if (stopped) return;
		}
		dbExecutor.execute(() -> {
			try {
				// A null result means we have no mailbox, which is passed on as the empty onion.
				MailboxProperties own = db.transactionWithNullableResult(true,
						mailboxSettingsManager::getOwnMailboxProperties);
				List<ContactId> contacts = new ArrayList<>();
				for (Contact c : contactManager.getContacts())
					contacts.add(c.getId());
				eventExecutor.execute(() -> startWorkers(
						own == null ? "" : own.getOnion(), contacts));
			} catch (DbException e) {
				LOG.log(WARNING, "Could not start the mailbox workers", e);
			}
		});
	}

	private void startWorkers(String own, List<ContactId> contacts) {
		synchronized (lock) {
			// Old workers are destroyed and onion is updated even when no new workers follow, so a
			// stopped or unreachable state leaves none running and later settings events compare
			// against the latest onion.
			destroyWorkers();
			onion = own;
			if (stopped || !torReachable) return;
			for (ContactId c : contacts) {
				downloads.add(mailboxClientFactory.createDownloadWorker(c,
						false));
				if (!own.isEmpty()) {
					downloads.add(mailboxClientFactory.createDownloadWorker(c,
							true));
				}
				// Uploads go to our mailbox when we have one, otherwise to the contact's.
				uploads.put(c, mailboxClientFactory.createUploadWorker(c,
						!own.isEmpty()));
			}
			for (MailboxWorker w : downloads) w.start();
			for (MailboxWorker w : uploads.values()) w.start();
		}
	}

	@GuardedBy("lock")
	private void destroyWorkers() {
		// Callers hold the lock; every worker is destroyed before the collections are emptied.
		for (MailboxWorker w : downloads) w.destroy();
		for (MailboxWorker w : uploads.values()) w.destroy();
		downloads.clear();
		uploads.clear();
	}
}
