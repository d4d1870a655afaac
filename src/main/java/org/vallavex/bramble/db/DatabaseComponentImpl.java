/*
 * Wraps the Database with transactions, existence checks and events. startTransaction takes the
 * read or write half of one fair read-write lock and opens a connection, and callers then work
 * through the Transaction. endTransaction aborts if the transaction is uncommitted and releases
 * the lock; only after a commit does it broadcast the events and run the actions attached during
 * the transaction. Methods that change storage go through writable, so a read-only transaction
 * fails before it touches storage. The transaction, transactionWithResult and
 * transactionWithNullableResult helpers run that start, commit, end sequence around a task.
 */
package org.vallavex.bramble.db;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.cleanup.event.CleanupTimerStartedEvent;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.event.ContactAddedEvent;
import org.vallavex.bramble.api.contact.event.ContactAliasChangedEvent;
import org.vallavex.bramble.api.contact.event.ContactRemovedEvent;
import org.vallavex.bramble.api.contact.event.ContactVerifiedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactAddedEvent;
import org.vallavex.bramble.api.contact.event.PendingContactRemovedEvent;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.ContactExistsException;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbCallable;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.DbRunnable;
import org.vallavex.bramble.api.db.MessageDeletedException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.NoSuchContactException;
import org.vallavex.bramble.api.db.NoSuchGroupException;
import org.vallavex.bramble.api.db.NoSuchMessageException;
import org.vallavex.bramble.api.db.NoSuchPendingContactException;
import org.vallavex.bramble.api.db.NullableDbCallable;
import org.vallavex.bramble.api.db.PendingContactExistsException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsUpdatedEvent;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.sync.event.GroupAddedEvent;
import org.vallavex.bramble.api.sync.event.GroupRemovedEvent;
import org.vallavex.bramble.api.sync.event.GroupVisibilityUpdatedEvent;
import org.vallavex.bramble.api.sync.event.MessageAddedEvent;
import org.vallavex.bramble.api.sync.event.MessageSharedEvent;
import org.vallavex.bramble.api.sync.event.MessageStateChangedEvent;
import org.vallavex.bramble.api.sync.event.MessageToAckEvent;
import org.vallavex.bramble.api.sync.event.MessageToRequestEvent;
import org.vallavex.bramble.api.sync.event.MessagesAckedEvent;
import org.vallavex.bramble.api.sync.event.MessagesSentEvent;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.singletonList;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.UNKNOWN;

@ThreadSafe
@NotNullByDefault
class DatabaseComponentImpl implements DatabaseComponent {

	private static final Logger LOG =
			getLogger(DatabaseComponentImpl.class.getName());

	private final Database db;
	private final EventBus eventBus;
	/**
	 * Runs the actions attached to committed transactions, after the lock is released.
	 */
	private final Executor eventExecutor;
	private final ShutdownManager shutdownManager;
	/**
	 * A fair lock grants access roughly in arrival order, so a waiting writer is not starved by a
	 * steady stream of readers. One lock covers the whole database, so write transactions run one
	 * at a time.
	 */
	private final ReentrantReadWriteLock lock =
			new ReentrantReadWriteLock(true);
	/**
	 * Holds the handle of the shutdown hook added by open, or -1 when no hook is registered;
	 * volatile so that a close on another thread sees the handle set by open.
	 */
	private volatile int shutdownHandle = -1;

	DatabaseComponentImpl(Database db, EventBus eventBus,
			Executor eventExecutor, ShutdownManager shutdownManager) {
		this.db = db;
		this.eventBus = eventBus;
		this.eventExecutor = eventExecutor;
		this.shutdownManager = shutdownManager;
	}

	@Override
	public void open(SecretKey key) throws DbException {
		db.open(key);
		// If close is never called, the hook closes the database at shutdown and logs a failure
		// instead of throwing it.
		shutdownHandle = shutdownManager.addShutdownHook(() -> {
			try {
				db.close();
			} catch (DbException e) {
				LOG.log(WARNING, "Could not close the database", e);
			}
		});
	}

	@Override
	public void close() throws DbException {
		// Removing the hook first stops it from closing the database a second time at shutdown.
		// Resetting the handle means a repeated close does not try to remove the hook twice.
		if (shutdownHandle != -1)
			shutdownManager.removeShutdownHook(shutdownHandle);
		shutdownHandle = -1;
		db.close();
	}

	private Lock lockFor(boolean readOnly) {
		return readOnly ? lock.readLock() : lock.writeLock();
	}

	@Override
	public Transaction startTransaction(boolean readOnly) throws DbException {
		// A ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread that
		// already holds either half is refused here rather than blocking forever or holding two
		// connections.
		if (lock.getReadHoldCount() > 0 || lock.isWriteLockedByCurrentThread())
			throw new IllegalStateException("Nested transaction");
		Lock l = lockFor(readOnly);
		l.lock();
		try {
			return new Transaction(db.startTransaction(), readOnly);
		} catch (DbException | RuntimeException e) {
			// If opening the connection fails, the lock is released here, because no Transaction
			// exists for endTransaction to release it.
			l.unlock();
			throw e;
		}
	}

	@Override
	public void commitTransaction(Transaction txn) throws DbException {
		// Committing the same transaction twice is a caller error.
		if (txn.isCommitted()) throw new IllegalStateException();
		// setCommitted runs only after the commit succeeds, so a failed commit leaves the
		// transaction to be aborted by endTransaction.
		db.commitTransaction(unbox(txn));
		txn.setCommitted();
	}

	@Override
	public void endTransaction(Transaction txn) {
		try {
			if (!txn.isCommitted()) db.abortTransaction(unbox(txn));
		} finally {
			// The unlock sits in finally so the lock is released even if the abort throws a
			// runtime exception. It must release the same half that startTransaction took, chosen
			// again from isReadOnly.
			lockFor(txn.isReadOnly()).unlock();
		}
		// Events and actions are dispatched after the unlock, so listeners can start their own
		// transactions. Nothing attached to an aborted transaction is ever delivered.
		if (txn.isCommitted()) {
			for (Event e : txn.getEvents()) eventBus.broadcast(e);
			for (Runnable r : txn.getActions()) eventExecutor.execute(r);
		}
	}

	@Override
	public <E extends Exception> void transaction(boolean readOnly,
			DbRunnable<E> task) throws DbException, E {
		Transaction txn = startTransaction(readOnly);
		try {
			// If the task throws, the commit is skipped and endTransaction in finally aborts and
			// unlocks; the task's exception propagates unchanged.
			task.run(txn);
			commitTransaction(txn);
		} finally {
			endTransaction(txn);
		}
	}

	@Override
	public <R, E extends Exception> R transactionWithResult(boolean readOnly,
			DbCallable<R, E> task) throws DbException, E {
		Transaction txn = startTransaction(readOnly);
		try {
			// Same sequence as transaction; the result is returned only after the commit succeeds.
			R result = task.call(txn);
			commitTransaction(txn);
			return result;
		} finally {
			endTransaction(txn);
		}
	}

	@Override
	@Nullable
	public <R, E extends Exception> R transactionWithNullableResult(
			boolean readOnly, NullableDbCallable<R, E> task)
			throws DbException, E {
		Transaction txn = startTransaction(readOnly);
		try {
			// Identical to transactionWithResult, except that null is an allowed result.
			R result = task.call(txn);
			commitTransaction(txn);
			return result;
		} finally {
			endTransaction(txn);
		}
	}

	private static Connection unbox(Transaction txn) {
		// The Transaction wraps the Connection returned by db.startTransaction, so the cast holds
		// for transactions created here.
		return (Connection) txn.unbox();
	}

	private static Connection writable(Transaction txn) {
		// Methods that change storage obtain their connection through this, so they fail fast with
		// IllegalArgumentException on a read-only transaction.
		if (txn.isReadOnly()) throw new IllegalArgumentException("Read-only");
		return unbox(txn);
	}

	/**
	 * Turns an unknown contact id into NoSuchContactException before any storage call uses that
	 * id.
	 */
	private void checkContact(Connection c, ContactId id) throws DbException {
		if (!db.containsContact(c, id)) throw new NoSuchContactException();
	}

	private void checkGroup(Connection c, GroupId g) throws DbException {
		if (!db.containsGroup(c, g)) throw new NoSuchGroupException();
	}

	private void checkMessage(Connection c, MessageId m) throws DbException {
		if (!db.containsMessage(c, m)) throw new NoSuchMessageException();
	}

	private void checkPendingContact(Connection c, PendingContactId p)
			throws DbException {
		if (!db.containsPendingContact(c, p))
			throw new NoSuchPendingContactException();
	}

	@Override
	public void addIdentity(Transaction txn, Identity i) throws DbException {
		db.addIdentity(writable(txn), i);
	}

	@Override
	public boolean containsIdentity(Transaction txn, AuthorId a)
			throws DbException {
		return db.containsIdentity(unbox(txn), a);
	}

	@Override
	public Collection<Identity> getIdentities(Transaction txn)
			throws DbException {
		return db.getIdentities(unbox(txn));
	}

	@Override
	public Settings getSettings(Transaction txn, String namespace)
			throws DbException {
		return db.getSettings(unbox(txn), namespace);
	}

	@Override
	public void mergeSettings(Transaction txn, Settings s, String namespace)
			throws DbException {
		Connection c = writable(txn);
		// Comparing the old settings with the merge means an update that changes nothing writes
		// nothing and fires no event. For example, merging {a=1} into {a=1, b=2} leaves merged
		// equal to old.
		Settings old = db.getSettings(c, namespace);
		Settings merged = new Settings();
		merged.putAll(old);
		merged.putAll(s);
		if (!merged.equals(old)) {
			db.mergeSettings(c, s, namespace);
			// The event carries the full merged settings for the namespace, not just the changed
			// keys.
			txn.attach(new SettingsUpdatedEvent(namespace, merged));
		}
	}

	@Override
	public ContactId addContact(Transaction txn, Author remote, AuthorId local,
			@Nullable PublicKey handshakePublicKey, boolean verified)
			throws DbException {
		Connection c = writable(txn);
		// A contact is unique per pair of remote author and local identity; a second add for the
		// same pair throws ContactExistsException.
		if (db.containsContact(c, remote.getId(), local))
			throw new ContactExistsException();
		ContactId id = db.addContact(c, remote, local, handshakePublicKey,
				verified);
		// Events are attached, not broadcast, so they reach the bus only if the transaction
		// commits.
		txn.attach(new ContactAddedEvent(id, verified));
		return id;
	}

	@Override
	public boolean containsContact(Transaction txn, ContactId c)
			throws DbException {
		return db.containsContact(unbox(txn), c);
	}

	@Override
	public boolean containsContact(Transaction txn, AuthorId remote,
			AuthorId local) throws DbException {
		return db.containsContact(unbox(txn), remote, local);
	}

	@Override
	public Contact getContact(Transaction txn, ContactId c)
			throws DbException {
		// Both calls unbox the same Transaction, so the check and the read use one connection.
		checkContact(unbox(txn), c);
		return db.getContact(unbox(txn), c);
	}

	@Override
	public Collection<Contact> getContacts(Transaction txn)
			throws DbException {
		return db.getContacts(unbox(txn));
	}

	@Override
	public Collection<Contact> getContactsByAuthorId(Transaction txn,
			AuthorId remote) throws DbException {
		return db.getContactsByAuthorId(unbox(txn), remote);
	}

	@Override
	public void removeContact(Transaction txn, ContactId c)
			throws DbException {
		// writable is evaluated first, so a read-only transaction fails before the existence check
		// runs.
		checkContact(writable(txn), c);
		db.removeContact(unbox(txn), c);
		txn.attach(new ContactRemovedEvent(c));
	}

	@Override
	public void setContactAlias(Transaction txn, ContactId c,
			@Nullable String alias) throws DbException {
		checkContact(writable(txn), c);
		db.setContactAlias(unbox(txn), c, alias);
		txn.attach(new ContactAliasChangedEvent(c, alias));
	}

	@Override
	public void resetUnseenMessagesToSend(Transaction txn, ContactId c)
			throws DbException {
		checkContact(writable(txn), c);
		db.resetUnseenMessagesToSend(unbox(txn), c);
	}

	@Override
	public void setContactVerified(Transaction txn, ContactId c)
			throws DbException {
		checkContact(writable(txn), c);
		db.setContactVerified(unbox(txn), c);
		txn.attach(new ContactVerifiedEvent(c));
	}

	@Override
	public void addPendingContact(Transaction txn, PendingContact p)
			throws DbException {
		Connection c = writable(txn);
		if (db.containsPendingContact(c, p.getId())) {
			// The exception carries the stored pending contact, so the caller can see the entry
			// that already exists.
			throw new PendingContactExistsException(
					db.getPendingContact(c, p.getId()));
		}
		db.addPendingContact(c, p);
		txn.attach(new PendingContactAddedEvent(p));
	}

	@Override
	public PendingContact getPendingContact(Transaction txn,
			PendingContactId p) throws DbException {
		checkPendingContact(unbox(txn), p);
		return db.getPendingContact(unbox(txn), p);
	}

	@Override
	public Collection<PendingContact> getPendingContacts(Transaction txn)
			throws DbException {
		return db.getPendingContacts(unbox(txn));
	}

	@Override
	public void removePendingContact(Transaction txn, PendingContactId p)
			throws DbException {
		checkPendingContact(writable(txn), p);
		db.removePendingContact(unbox(txn), p);
		txn.attach(new PendingContactRemovedEvent(p));
	}

	@Override
	public void addGroup(Transaction txn, Group g) throws DbException {
		Connection c = writable(txn);
		// Adding a group that already exists is a silent no-op with no event, whereas addContact
		// throws on a duplicate.
		if (db.containsGroup(c, g.getId())) return;
		db.addGroup(c, g);
		txn.attach(new GroupAddedEvent(g));
	}

	@Override
	public boolean containsGroup(Transaction txn, GroupId g)
			throws DbException {
		return db.containsGroup(unbox(txn), g);
	}

	@Override
	public Group getGroup(Transaction txn, GroupId g) throws DbException {
		checkGroup(unbox(txn), g);
		return db.getGroup(unbox(txn), g);
	}

	@Override
	public Collection<Group> getGroups(Transaction txn, ClientId c,
			int majorVersion) throws DbException {
		return db.getGroups(unbox(txn), c, majorVersion);
	}

	@Override
	public void removeGroup(Transaction txn, Group g) throws DbException {
		checkGroup(writable(txn), g.getId());
		// The contacts with visibility entries are read before removal so the events can name
		// them. GroupVisibilityUpdatedEvent follows GroupRemovedEvent only when that set is
		// non-empty.
		Collection<ContactId> affected =
				db.getGroupVisibility(unbox(txn), g.getId()).keySet();
		db.removeGroup(unbox(txn), g.getId());
		txn.attach(new GroupRemovedEvent(g));
		if (!affected.isEmpty())
			txn.attach(new GroupVisibilityUpdatedEvent(g.getId(), affected));
	}

	@Override
	public Metadata getGroupMetadata(Transaction txn, GroupId g)
			throws DbException {
		checkGroup(unbox(txn), g);
		return db.getGroupMetadata(unbox(txn), g);
	}

	@Override
	public void mergeGroupMetadata(Transaction txn, GroupId g, Metadata meta)
			throws DbException {
		checkGroup(writable(txn), g);
		db.mergeGroupMetadata(unbox(txn), g, meta);
	}

	@Override
	public Visibility getGroupVisibility(Transaction txn, ContactId c,
			GroupId g) throws DbException {
		checkContact(unbox(txn), c);
		checkGroup(unbox(txn), g);
		return db.getGroupVisibility(unbox(txn), c, g);
	}

	@Override
	public Map<ContactId, Boolean> getGroupVisibility(Transaction txn,
			GroupId g) throws DbException {
		checkGroup(unbox(txn), g);
		return db.getGroupVisibility(unbox(txn), g);
	}

	@Override
	public void setGroupVisibility(Transaction txn, ContactId c, GroupId g,
			Visibility v) throws DbException {
		Connection conn = writable(txn);
		checkContact(conn, c);
		checkGroup(conn, g);
		// Setting the same visibility again changes nothing and fires no event.
		if (db.getGroupVisibility(conn, c, g) == v) return;
		db.setGroupVisibility(conn, c, g, v);
		txn.attach(new GroupVisibilityUpdatedEvent(g, singletonList(c)));
	}

	@Override
	public void addLocalMessage(Transaction txn, Message m, Metadata meta,
			boolean shared) throws DbException {
		Connection c = writable(txn);
		checkGroup(c, m.getGroupId());
		// A message that is already stored is left as it is, and the new metadata is not merged
		// into it.
		if (db.containsMessage(c, m.getId())) return;
		// Local messages are stored as DELIVERED with no sender, and their metadata is merged in
		// the same transaction.
		db.addMessage(c, m, DELIVERED, shared, null);
		db.mergeMessageMetadata(c, m.getId(), meta);
		txn.attach(new MessageAddedEvent(m, null));
		// MessageSharedEvent follows only when the message is added as shared.
		if (shared) txn.attach(new MessageSharedEvent(m.getId()));
	}

	@Override
	public boolean containsMessage(Transaction txn, MessageId m)
			throws DbException {
		return db.containsMessage(unbox(txn), m);
	}

	@Override
	public Message getMessage(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(unbox(txn), m);
		Message message = db.getMessage(unbox(txn), m);
		// A stored message with a null body is reported as MessageDeletedException, not
		// NoSuchMessageException.
		if (message == null) throw new MessageDeletedException();
		return message;
	}

	@Override
	public Collection<MessageId> getMessageIds(Transaction txn, GroupId g)
			throws DbException {
		checkGroup(unbox(txn), g);
		return db.getMessageIds(unbox(txn), g);
	}

	@Override
	public void deleteMessage(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(writable(txn), m);
		db.deleteMessage(unbox(txn), m);
	}

	@Override
	public void setCleanupTimerDuration(Transaction txn, MessageId m,
			long duration) throws DbException {
		checkMessage(writable(txn), m);
		db.setCleanupTimerDuration(unbox(txn), m, duration);
	}

	@Override
	public long startCleanupTimer(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(writable(txn), m);
		Long deadline = db.startCleanupTimer(unbox(txn), m);
		// A null result means no timer started, for instance because the message has no duration
		// or its timer is already running. The caller gets TIMER_NOT_STARTED and no event is
		// attached.
		if (deadline == null) return TIMER_NOT_STARTED;
		txn.attach(new CleanupTimerStartedEvent(m, deadline));
		return deadline;
	}

	@Override
	public Map<GroupId, Collection<MessageId>> getMessagesToDelete(
			Transaction txn) throws DbException {
		// Needs a writable transaction because the Database call also clears the timers of the
		// messages it returns.
		return db.getMessagesToDelete(writable(txn));
	}

	@Override
	public long getNextCleanupDeadline(Transaction txn) throws DbException {
		Long deadline = db.getNextCleanupDeadline(unbox(txn));
		// Maps absence to the same TIMER_NOT_STARTED value that startCleanupTimer returns.
		return deadline == null ? TIMER_NOT_STARTED : deadline;
	}

	@Override
	public void deleteMessageMetadata(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(writable(txn), m);
		db.deleteMessageMetadata(unbox(txn), m);
	}

	@Override
	public MessageState getMessageState(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(unbox(txn), m);
		return db.getMessageState(unbox(txn), m);
	}

	@Override
	public void setMessageState(Transaction txn, MessageId m,
			MessageState state) throws DbException {
		checkMessage(writable(txn), m);
		db.setMessageState(unbox(txn), m, state);
		txn.attach(new MessageStateChangedEvent(m, state));
	}

	@Override
	public void setMessageShared(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(writable(txn), m);
		db.setMessageShared(unbox(txn), m);
		txn.attach(new MessageSharedEvent(m));
	}

	@Override
	public Metadata getMessageMetadata(Transaction txn, MessageId m)
			throws DbException {
		checkMessage(unbox(txn), m);
		return db.getMessageMetadata(unbox(txn), m);
	}

	@Override
	public Map<MessageId, Metadata> getMessageMetadata(Transaction txn,
			GroupId g) throws DbException {
		checkGroup(unbox(txn), g);
		return db.getMessageMetadata(unbox(txn), g);
	}

	@Override
	public Map<MessageId, Metadata> getMessageMetadata(Transaction txn,
			GroupId g, Metadata query) throws DbException {
		Map<MessageId, Metadata> matches = new HashMap<>();
		for (Map.Entry<MessageId, Metadata> e :
				getMessageMetadata(txn, g).entrySet()) {
			// All of the group's metadata is fetched and then filtered here, so the cost grows
			// with the size of the group rather than with the number of matches.
			if (matches(e.getValue(), query))
				matches.put(e.getKey(), e.getValue());
		}
		return matches;
	}

	/**
	 * Every query key must be present with a byte-for-byte equal value, extra keys in meta are
	 * ignored, and an empty query matches every message. For example, query {k=[1]} matches
	 * {k=[1], j=[2]} but not {k=[1,0]}.
	 */
	private static boolean matches(Metadata meta, Metadata query) {
		for (Map.Entry<String, byte[]> e : query.entrySet()) {
			byte[] value = meta.get(e.getKey());
			if (value == null || !Arrays.equals(value, e.getValue()))
				return false;
		}
		return true;
	}

	@Override
	public void mergeMessageMetadata(Transaction txn, MessageId m,
			Metadata meta) throws DbException {
		checkMessage(writable(txn), m);
		db.mergeMessageMetadata(unbox(txn), m, meta);
	}

	@Override
	public void addMessageDependencies(Transaction txn, Message dependent,
			Collection<MessageId> dependencies) throws DbException {
		// Only the dependent is checked here; the dependency ids are passed through unchecked.
		checkMessage(writable(txn), dependent.getId());
		db.addMessageDependencies(unbox(txn), dependent, dependencies);
	}

	@Override
	public Map<MessageId, MessageState> getMessageDependencies(
			Transaction txn, MessageId m) throws DbException {
		checkMessage(unbox(txn), m);
		return db.getMessageDependencies(unbox(txn), m);
	}

	@Override
	public Map<MessageId, MessageState> getMessageDependents(Transaction txn,
			MessageId m) throws DbException {
		checkMessage(unbox(txn), m);
		return db.getMessageDependents(unbox(txn), m);
	}

	@Override
	public Collection<MessageId> getMessagesToValidate(Transaction txn)
			throws DbException {
		return db.getMessagesToValidate(unbox(txn));
	}

	@Override
	public Collection<MessageId> getPendingMessages(Transaction txn)
			throws DbException {
		return db.getPendingMessages(unbox(txn));
	}

	@Override
	public Collection<MessageId> getMessagesToDeliver(Transaction txn)
			throws DbException {
		return db.getMessagesToDeliver(unbox(txn));
	}

	@Override
	public Collection<MessageId> getMessagesToShare(Transaction txn)
			throws DbException {
		return db.getMessagesToShare(unbox(txn));
	}

	@Override
	public Collection<MessageId> getMessagesToAck(Transaction txn,
			ContactId c, int maxMessages) throws DbException {
		checkContact(writable(txn), c);
		return db.getMessagesToAck(unbox(txn), c, maxMessages);
	}

	@Override
	public Collection<MessageId> getMessagesToOffer(Transaction txn,
			ContactId c, int maxMessages, long maxLatency)
			throws DbException {
		checkContact(writable(txn), c);
		return db.getMessagesToOffer(unbox(txn), c, maxMessages, maxLatency);
	}

	@Override
	public Collection<MessageId> getMessagesToRequest(Transaction txn,
			ContactId c, int maxMessages) throws DbException {
		checkContact(writable(txn), c);
		return db.getMessagesToRequest(unbox(txn), c, maxMessages);
	}

	@Override
	public Collection<Message> getMessagesToSend(Transaction txn, ContactId c,
			int maxLength, long maxLatency) throws DbException {
		// Both public send methods share send and differ only in the requested flag passed to the
		// Database.
		return send(txn, c, maxLength, maxLatency, false);
	}

	@Override
	public Collection<Message> getRequestedMessagesToSend(Transaction txn,
			ContactId c, int maxLength, long maxLatency) throws DbException {
		return send(txn, c, maxLength, maxLatency, true);
	}

	private Collection<Message> send(Transaction txn, ContactId c,
			int maxLength, long maxLatency, boolean requested)
			throws DbException {
		checkContact(writable(txn), c);
		Collection<Message> messages = db.getMessagesToSend(unbox(txn), c,
				maxLength, maxLatency, requested);
		// MessagesSentEvent is attached only when messages were returned, and it lists their ids
		// in the order received.
		if (!messages.isEmpty()) {
			Collection<MessageId> ids = new ArrayList<>();
			for (Message m : messages) ids.add(m.getId());
			txn.attach(new MessagesSentEvent(c, ids));
		}
		return messages;
	}

	@Override
	public void receiveAck(Transaction txn, ContactId c,
			Collection<MessageId> acked) throws DbException {
		checkContact(writable(txn), c);
		// Passes ack as false, whereas receiveMessage and receiveOffer pass true; only the ids
		// whose status changed come back.
		Collection<MessageId> seen = db.setSeen(unbox(txn), c, acked, false);
		if (!seen.isEmpty()) txn.attach(new MessagesAckedEvent(c, seen));
		// The cleanup timer of a message we sent starts once it is seen
		for (MessageId m : seen) startCleanupTimer(txn, m);
	}

	@Override
	public void receiveMessage(Transaction txn, ContactId c, Message m)
			throws DbException {
		Connection conn = writable(txn);
		checkContact(conn, c);
		// A message for an unknown group, or for a group the contact cannot see, is dropped
		// silently: nothing is stored and no event is attached.
		if (!db.containsGroup(conn, m.getGroupId())
				|| db.getGroupVisibility(conn, c, m.getGroupId()) == INVISIBLE)
			return;
		// A duplicate is only marked as seen from this contact. A new message is stored as UNKNOWN
		// with the contact as sender and raises MessageAddedEvent. In both cases MessageToAckEvent
		// follows.
		if (db.containsMessage(conn, m.getId())) {
			db.setSeen(conn, c, singletonList(m.getId()), true);
		} else {
			db.addMessage(conn, m, UNKNOWN, false, c);
			db.setSeen(conn, c, singletonList(m.getId()), true);
			txn.attach(new MessageAddedEvent(m, c));
		}
		txn.attach(new MessageToAckEvent(c));
	}

	@Override
	public void receiveOffer(Transaction txn, ContactId c,
			Collection<MessageId> offered) throws DbException {
		Connection conn = writable(txn);
		checkContact(conn, c);
		// An ack is due only for offered ids whose status changed, and a request is due only if
		// addOffers recorded any offer.
		if (!db.setSeen(conn, c, offered, true).isEmpty())
			txn.attach(new MessageToAckEvent(c));
		if (db.addOffers(conn, c, offered))
			txn.attach(new MessageToRequestEvent(c));
	}

	@Override
	public void receiveRequest(Transaction txn, ContactId c,
			Collection<MessageId> requested) throws DbException {
		checkContact(writable(txn), c);
		// Requests only update stored state; no event is attached.
		db.setRequested(unbox(txn), c, requested);
	}

	@Override
	public MessageStatus getMessageStatus(Transaction txn, ContactId c,
			MessageId m) throws DbException {
		Connection conn = unbox(txn);
		checkContact(conn, c);
		checkMessage(conn, m);
		// The first status returned is used. If there is none, a default with both flags false is
		// built for the contact and message.
		for (MessageStatus s : db.getMessageStatus(conn, c, null, m)) return s;
		return new MessageStatus(m, c, false, false);
	}

	@Override
	public Collection<MessageStatus> getMessageStatus(Transaction txn,
			ContactId c, GroupId g) throws DbException {
		checkContact(unbox(txn), c);
		checkGroup(unbox(txn), g);
		return db.getMessageStatus(unbox(txn), c, g, null);
	}

	@Override
	public void setTransportKeys(Transaction txn, ContactId c,
			TransportKeys k) throws DbException {
		checkContact(writable(txn), c);
		db.setTransportKeys(unbox(txn), c, k);
	}

	@Override
	public Map<ContactId, TransportKeys> getTransportKeys(Transaction txn,
			TransportId t) throws DbException {
		// Unlike setTransportKeys, this takes no contact and does no existence check.
		return db.getTransportKeys(unbox(txn), t);
	}
}
