package org.vallavex.briar.conversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.conversation.event.ConversationMessageReadEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;

@ThreadSafe
@NotNullByDefault
class ConversationManagerImpl implements ConversationManager {

	private final DatabaseComponent db;
	private final MessageTracker messageTracker;
	private final Clock clock;
	private final ClientHelper clientHelper;
	/**
	 * Keyed by client ID, so there is at most one client per ID. The concurrent map lets
	 * registration and lookups run on different threads.
	 */
	private final Map<ClientId, ConversationClient> clients =
			new ConcurrentHashMap<>();

	@Inject
	ConversationManagerImpl(DatabaseComponent db,
			MessageTracker messageTracker,
			Clock clock,
			ClientHelper clientHelper) {
		this.db = db;
		this.messageTracker = messageTracker;
		this.clock = clock;
		this.clientHelper = clientHelper;
	}

	@Override
	public void registerConversationClient(ConversationClient client) {
		// Each client ID may be registered only once.
		if (clients.put(client.getClientId(), client) != null)
			throw new IllegalStateException("Client registered twice");
	}

	@Override
	public List<ConversationMessageHeader> getMessageHeaders(ContactId c)
			throws DbException {
		return db.transactionWithResult(true, txn -> {
			List<ConversationMessageHeader> headers = new ArrayList<>();
			for (ConversationClient client : clients.values())
				headers.addAll(client.getMessageHeaders(txn, c));
			// Headers from all clients are merged and sorted by timestamp. The sort is stable, so
			// equal timestamps keep each client's order.
			headers.sort(comparingLong(ConversationMessageHeader::getTimestamp));
			return headers;
		});
	}

	@Override
	public GroupCount getGroupCount(ContactId c) throws DbException {
		return db.transactionWithResult(true, txn -> getGroupCount(txn, c));
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId c)
			throws DbException {
		// Counts are summed over all clients, and latest is the largest. With no clients
		// registered, all three are zero.
		int msgs = 0, unread = 0;
		long latest = 0;
		for (ConversationClient client : clients.values()) {
			GroupCount count = client.getGroupCount(txn, c);
			msgs += count.getMsgCount();
			unread += count.getUnreadCount();
			latest = Math.max(latest, count.getLatestMsgTime());
		}
		return new GroupCount(msgs, unread, latest);
	}

	@Override
	public void setReadFlag(GroupId g, MessageId m, boolean read)
			throws DbException {
		db.transaction(false, txn -> {
			// The group's client ID chooses the client. A group of an unregistered client throws,
			// which aborts the transaction.
			ConversationClient client =
					clients.get(db.getGroup(txn, g).getClientId());
			if (client == null) throw new IllegalArgumentException();
			client.setReadFlag(txn, g, m, read);
			// The event is attached only after the flag has been set, inside the same transaction.
			txn.attach(new ConversationMessageReadEvent(g, m, read));
		});
	}

	@Override
	public boolean deleteAllMessages(ContactId c) throws DbException {
		return delete(c, null);
	}

	@Override
	public boolean deleteMessages(ContactId c,
			Collection<MessageId> messageIds) throws DbException {
		return delete(c, messageIds);
	}

	private boolean delete(ContactId c, @Nullable Collection<MessageId> ids)
			throws DbException {
		return db.transactionWithResult(false, txn -> {
			boolean all = true;
			// Uses &= rather than &&, so every client deletes even after one returns false. Null
			// ids means all messages.
			for (ConversationClient client : clients.values())
				all &= client.deleteMessages(txn, c, ids);
			return all;
		});
	}
}
