package org.vallavex.briar.client;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class MessageTrackerImpl implements MessageTracker {

	/**
	 * These keys name the stored counts in group metadata. Renaming one makes existing groups read
	 * as zero for that value.
	 */
	private static final String GROUP_KEY_MSG_COUNT = "msgCount";
	private static final String GROUP_KEY_UNREAD_COUNT = "unreadCount";
	private static final String GROUP_KEY_LATEST_MSG = "latestMsgTime";

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	MessageTrackerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			Clock clock) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public GroupCount getGroupCount(GroupId g) throws DbException {
		// This is a read-only transaction. Writers use the overloads that take the caller's
		// transaction.
		return db.transactionWithResult(true, txn -> getGroupCount(txn, g));
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, GroupId g)
			throws DbException {
		try {
			BdfDictionary d = clientHelper.getGroupMetadataAsDictionary(txn, g);
			Long msgs = d.getOptionalLong(GROUP_KEY_MSG_COUNT);
			Long unread = d.getOptionalLong(GROUP_KEY_UNREAD_COUNT);
			Long latest = d.getOptionalLong(GROUP_KEY_LATEST_MSG);
			// A group never tracked has none of these keys, and each missing value reads as zero.
			return new GroupCount(msgs == null ? 0 : msgs.intValue(),
					unread == null ? 0 : unread.intValue(),
					latest == null ? 0 : latest);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void trackIncomingMessage(Transaction txn, Message m)
			throws DbException {
		// An incoming message counts as unread.
		trackMessage(txn, m.getGroupId(), m.getTimestamp(), false);
	}

	@Override
	public void trackOutgoingMessage(Transaction txn, Message m)
			throws DbException {
		// An outgoing message counts as already read.
		trackMessage(txn, m.getGroupId(), m.getTimestamp(), true);
	}

	@Override
	public void trackMessage(Transaction txn, GroupId g, long timestamp,
			boolean read) throws DbException {
		// The counts are read and written in the caller's transaction, so the increment is applied
		// to the values just read.
		GroupCount c = getGroupCount(txn, g);
		// A message from the future does not count as the latest for longer
		// than it takes to arrive there
		long latest = Math.max(c.getLatestMsgTime(),
				Math.min(timestamp, clock.currentTimeMillis()));
		// E.g. latest 1000, clock 2000, message stamped 5000 gives latest 2000. An older message
		// never moves it back.
		store(txn, g, c.getMsgCount() + 1,
				c.getUnreadCount() + (read ? 0 : 1), latest);
	}

	@Override
	public void setReadFlag(Transaction txn, GroupId g, MessageId m,
			boolean read) throws DbException {
		try {
			BdfDictionary meta =
					clientHelper.getMessageMetadataAsDictionary(txn, m);
			// A missing read flag counts as unread. When the flag already matches, the counts are
			// left alone, so a repeated call does not change them twice.
			if (Boolean.TRUE.equals(meta.getOptionalBoolean(MSG_KEY_READ))
					== read) {
				return;
			}
			clientHelper.mergeMessageMetadata(txn, m,
					BdfDictionary.of(new BdfEntry(MSG_KEY_READ, read)));
			GroupCount c = getGroupCount(txn, g);
			// The unread count is clamped so it never goes below zero.
			store(txn, g, c.getMsgCount(),
					Math.max(0, c.getUnreadCount() + (read ? -1 : 1)),
					c.getLatestMsgTime());
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private void store(Transaction txn, GroupId g, int msgCount,
			int unreadCount, long latestMsgTime) throws DbException {
		try {
			clientHelper.mergeGroupMetadata(txn, g, BdfDictionary.of(
					new BdfEntry(GROUP_KEY_MSG_COUNT, msgCount),
					new BdfEntry(GROUP_KEY_UNREAD_COUNT, unreadCount),
					new BdfEntry(GROUP_KEY_LATEST_MSG, latestMsgTime)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}
}
