/*
 * Keeps one TransportKeyManager per duplex transport and routes each key request to the manager
 * for the transport asked for. startService builds and starts all managers inside one database
 * transaction. Calls for a transport with no manager return false or null, and a removed contact
 * is dropped from every manager. The map is filled only by startService, so calls made before it
 * runs find no managers.
 */
package org.vallavex.bramble.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.plugin.DuplexPluginFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class KeyManagerImpl implements KeyManager, Service, EventListener {

	private final DatabaseComponent db;
	private final Executor dbExecutor;
	private final PluginConfig pluginConfig;
	private final TransportCrypto transportCrypto;
	private final TransportKeyManagerFactory transportKeyManagerFactory;
	/**
	 * Filled in startService and read by queries and events, which may come from other threads.
	 */
	private final Map<TransportId, TransportKeyManager> managers =
			new ConcurrentHashMap<>();

	@Inject
	KeyManagerImpl(DatabaseComponent db,
			@DatabaseExecutor Executor dbExecutor,
			PluginConfig pluginConfig,
			TransportCrypto transportCrypto,
			TransportKeyManagerFactory transportKeyManagerFactory) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.pluginConfig = pluginConfig;
		this.transportCrypto = transportCrypto;
		this.transportKeyManagerFactory = transportKeyManagerFactory;
	}

	@Override
	public void startService() throws ServiceException {
		try {
			// All managers are created and started in one read-write transaction; a database
			// failure is rethrown as ServiceException.
			db.transaction(false, txn -> {
				for (DuplexPluginFactory f : pluginConfig.getDuplexFactories()) {
					TransportKeyManager m = transportKeyManagerFactory
							.createTransportKeyManager(f.getId(),
									f.getMaxLatency());
					// A manager is started before it is put into the map, so a lookup never finds
					// one that has not been started.
					m.start(txn);
					managers.put(f.getId(), m);
				}
			});
		} catch (DbException e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public void stopService() {
	}

	@Override
	public void addRotationKeys(Transaction txn, ContactId c,
			SecretKey rootKey, long timestamp, boolean alice, boolean active)
			throws DbException {
		// Adds rotation keys for the contact to every transport's manager, inside the caller's
		// transaction.
		for (TransportKeyManager m : managers.values())
			m.addRotationKeys(txn, c, rootKey, timestamp, alice, active);
	}

	@Override
	public boolean canSendOutgoingStreams(ContactId c, TransportId t) {
		TransportKeyManager m = managers.get(t);
		// An unknown transport gives false rather than an exception.
		return m != null && m.canSendOutgoingStreams(c);
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(ContactId c, TransportId t)
			throws DbException {
		TransportKeyManager m = managers.get(t);
		// Returns null for an unknown transport without opening a transaction; otherwise the
		// lookup runs in a read-write transaction.
		if (m == null) return null;
		return db.transactionWithNullableResult(false,
				txn -> m.getStreamContext(txn, c));
	}

	@Nullable
	@Override
	public StreamContext getStreamContext(TransportId t, byte[] tag)
			throws DbException {
		TransportKeyManager m = managers.get(t);
		// Same as the contact-based lookup, but the manager looks the context up by an incoming
		// tag.
		if (m == null) return null;
		return db.transactionWithNullableResult(false,
				txn -> m.getStreamContext(txn, tag));
	}

	@Override
	public void eventOccurred(Event e) {
		if (e instanceof ContactRemovedEvent) {
			ContactId c = ((ContactRemovedEvent) e).getContactId();
			// Removal reaches every transport's manager, outside any database transaction.
			for (TransportKeyManager m : managers.values()) m.removeContact(c);
		}
	}
}
