/*
 * Routes incoming messages through the validator and hook registered for their group's client and
 * major version, and records the outcome in the database. Validation runs on the validation
 * executor, and every database step is queued back onto the database executor. A valid message
 * whose dependencies are all delivered goes to its hook and is marked delivered, which may in turn
 * deliver pending dependents. A message with an invalid dependency, or one its validator or hook
 * rejects, is deleted along with its pending dependents; any other valid message waits as pending.
 * On startup, work left in the database from earlier is resumed.
 */
package org.vallavex.bramble.sync.validation;

import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.bramble.api.sync.event.MessageAddedEvent;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.sync.validation.MessageContext;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.sync.MessageState.DELIVERED;
import static org.vallavex.bramble.api.sync.MessageState.INVALID;
import static org.vallavex.bramble.api.sync.MessageState.PENDING;
import static org.vallavex.bramble.api.sync.MessageState.UNKNOWN;

/**
 * Reads and writes the database on the database executor and runs the
 * validators on the validation executor.
 */
@ThreadSafe
@NotNullByDefault
class ValidationManagerImpl implements ValidationManager, Service,
		EventListener {

	private static final Logger LOG =
			getLogger(ValidationManagerImpl.class.getName());

	private final DatabaseComponent db;
	private final Executor dbExecutor;
	private final Executor validationExecutor;
	/**
	 * Keys are built by key(); registering again under the same key replaces the earlier validator
	 * or hook.
	 */
	private final Map<String, MessageValidator> validators =
			new ConcurrentHashMap<>();
	private final Map<String, IncomingMessageHook> hooks =
			new ConcurrentHashMap<>();

	@Inject
	ValidationManagerImpl(DatabaseComponent db,
			@DatabaseExecutor Executor dbExecutor,
			@ValidationExecutor Executor validationExecutor) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.validationExecutor = validationExecutor;
	}

	private static String key(ClientId c, int majorVersion) {
		// For example, a client whose string is "x" at major version 2 gives the key "x/2".
		return c.getString() + "/" + majorVersion;
	}

	private static String key(Group g) {
		return key(g.getClientId(), g.getMajorVersion());
	}

	@Override
	public void registerMessageValidator(ClientId c, int majorVersion,
			MessageValidator v) {
		validators.put(key(c, majorVersion), v);
	}

	@Override
	public void registerIncomingMessageHook(ClientId c, int majorVersion,
			IncomingMessageHook hook) {
		hooks.put(key(c, majorVersion), hook);
	}

	@Override
	public void startService() {
		// Messages left from before: unvalidated, pending or unshared
		dbExecutor.execute(() -> {
			try {
				// IDs are read in one transaction, then each message is loaded in its own
				// read-only transaction; validate only queues work, so the results are stored
				// later by other tasks.
				for (MessageId id : db.transactionWithResult(true,
						db::getMessagesToValidate)) {
					db.transaction(true, txn -> {
						Message m = db.getMessage(txn, id);
						validate(m, db.getGroup(txn, m.getGroupId()));
					});
				}
				// One read-write transaction delivers every listed message still in the PENDING
				// state, then shares dependencies.
				db.transaction(false, txn -> {
					for (MessageId id : db.getMessagesToDeliver(txn)) {
						// Skips IDs that are no longer PENDING, such as one already delivered
						// earlier in this loop as a dependent of another message.
						if (db.getMessageState(txn, id) != PENDING) continue;
						Message m = db.getMessage(txn, id);
						deliver(txn, m, db.getGroup(txn, m.getGroupId()));
					}
					shareDependencies(txn);
				});
			} catch (DbException e) {
				LOG.log(WARNING, "Could not validate outstanding messages", e);
			}
		});
	}

	@Override
	public void stopService() {
	}

	@Override
	public void eventOccurred(Event e) {
		// Events with a null contact ID are ignored here.
		if (e instanceof MessageAddedEvent a && a.getContactId() != null) {
			Message m = a.getMessage();
			dbExecutor.execute(() -> {
				try {
					// The group lookup runs on the database executor before validate hands the
					// work to the validation executor.
					validate(m, db.transactionWithResult(true,
							txn -> db.getGroup(txn, m.getGroupId())));
				} catch (DbException ex) {
					// The failure is logged, and this event does not lead to validation of the
					// message.
					LOG.log(INFO, "Could not load the group of a message", ex);
				}
			});
		}
	}

	private void validate(Message m, Group g) {
		MessageValidator v = validators.get(key(g));
		// With no validator registered, the message is left as it is and nothing is written.
		if (v == null) {
			LOG.warning("No validator for " + key(g));
			return;
		}
		validationExecutor.execute(() -> {
			MessageContext context;
			try {
				context = v.validateMessage(m, g);
			} catch (InvalidMessageException e) {
				LOG.log(INFO, "Invalid message", e);
				// A null context tells store to invalidate the message.
				context = null;
			}
			// Copied to an effectively final local so the inner lambda can capture it.
			MessageContext c = context;
			// The result is written back on the database executor, where all database work in this
			// class runs.
			dbExecutor.execute(() -> {
				try {
					db.transaction(false, txn -> store(txn, m, g, c));
				} catch (DbException e) {
					LOG.log(WARNING, "Could not store a validated message", e);
				}
			});
		});
	}

	private void store(Transaction txn, Message m, Group g,
			@Nullable MessageContext c) throws DbException {
		MessageId id = m.getId();
		// The message may have gone with its group, or been validated twice
		if (!db.containsMessage(txn, id)
				|| db.getMessageState(txn, id) != UNKNOWN) {
			return;
		}
		if (c == null) {
			invalidate(txn, id);
			return;
		}
		db.mergeMessageMetadata(txn, id, c.getMetadata());
		// Dependencies are recorded before the states are read back. For example, {A: DELIVERED,
		// B: PENDING} leaves this message PENDING, {A: INVALID} invalidates it, and an empty map
		// counts as all delivered, so the message is delivered.
		if (!c.getDependencies().isEmpty())
			db.addMessageDependencies(txn, m, c.getDependencies());
		Map<MessageId, MessageState> deps =
				db.getMessageDependencies(txn, id);
		if (deps.containsValue(INVALID)) {
			invalidate(txn, id);
		} else if (allDelivered(deps)) {
			deliver(txn, m, g);
			// Delivery may have marked messages shared, so the messages they depend on are shared
			// next.
			shareDependencies(txn);
		} else {
			db.setMessageState(txn, id, PENDING);
		}
	}

	private static boolean allDelivered(Map<MessageId, MessageState> deps) {
		// Returns true for an empty map.
		for (MessageState s : deps.values()) if (s != DELIVERED) return false;
		return true;
	}

	/**
	 * Hands the message to its hook, then delivers the pending messages
	 * that waited only for it.
	 */
	private void deliver(Transaction txn, Message m, Group g)
			throws DbException {
		// Without a hook the message is delivered but not shared; with one, the hook's return
		// value decides sharing.
		IncomingMessageHook hook = hooks.get(key(g));
		boolean share = false;
		if (hook != null) {
			try {
				share = hook.incomingMessage(txn, m,
						db.getMessageMetadata(txn, m.getId()));
			} catch (InvalidMessageException e) {
				LOG.log(INFO, "Message refused by its client", e);
				// A refused message is invalidated, which also removes its pending dependents, and
				// it is never marked delivered.
				invalidate(txn, m.getId());
				return;
			}
		}
		db.setMessageState(txn, m.getId(), DELIVERED);
		if (share) db.setMessageShared(txn, m.getId());
		// Each pending dependent whose dependencies are now all delivered is itself delivered
		// recursively, within the same transaction.
		for (Entry<MessageId, MessageState> e :
				db.getMessageDependents(txn, m.getId()).entrySet()) {
			if (e.getValue() == PENDING && allDelivered(
					db.getMessageDependencies(txn, e.getKey()))) {
				deliver(txn, db.getMessage(txn, e.getKey()), g);
			}
		}
	}

	private void invalidate(Transaction txn, MessageId id)
			throws DbException {
		// Marks the message INVALID, deletes it and its metadata, then recurses into dependents.
		db.setMessageState(txn, id, INVALID);
		db.deleteMessage(txn, id);
		db.deleteMessageMetadata(txn, id);
		for (Entry<MessageId, MessageState> e :
				db.getMessageDependents(txn, id).entrySet()) {
			// Only PENDING dependents are invalidated, and the recursion follows chains: if C
			// waits on B and B waits on A, then invalidating A also invalidates B and C.
			if (e.getValue() == PENDING) invalidate(txn, e.getKey());
		}
	}

	/**
	 * Shares the messages that shared messages depend on.
	 */
	private void shareDependencies(Transaction txn) throws DbException {
		Collection<MessageId> toShare;
		// Repeats until the query returns nothing, since sharing one batch can make the messages
		// they depend on due for sharing.
		while (!(toShare = db.getMessagesToShare(txn)).isEmpty())
			for (MessageId id : toShare) db.setMessageShared(txn, id);
	}
}
