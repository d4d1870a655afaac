package org.vallavex.briar.api.client;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps each group's message and unread counts and its latest message time
 * in the group's metadata, and each message's read flag in its metadata.
 */
@NotNullByDefault
public interface MessageTracker {

	/**
	 * The key of the read flag in a message's metadata.
	 */
	String MSG_KEY_READ = "read";

	GroupCount getGroupCount(GroupId g) throws DbException;

	GroupCount getGroupCount(Transaction txn, GroupId g) throws DbException;

	void trackIncomingMessage(Transaction txn, Message m) throws DbException;

	void trackOutgoingMessage(Transaction txn, Message m) throws DbException;

	/**
	 * Counts one message into the group's totals and latest time. The unread count grows only when
	 * read is false.
	 */
	void trackMessage(Transaction txn, GroupId g, long timestamp, boolean read)
			throws DbException;

	/**
	 * Sets the read flag of the message, adjusting the group's unread count
	 * if the flag changes.
	 */
	void setReadFlag(Transaction txn, GroupId g, MessageId m, boolean read)
			throws DbException;

	/**
	 * A snapshot of a group's counts, fixed once built. It does not follow later changes to the
	 * group's metadata.
	 */
	class GroupCount {

		private final int msgCount, unreadCount;
		private final long latestMsgTime;

		public GroupCount(int msgCount, int unreadCount, long latestMsgTime) {
			this.msgCount = msgCount;
			this.unreadCount = unreadCount;
			this.latestMsgTime = latestMsgTime;
		}

		public int getMsgCount() {
			return msgCount;
		}

		public int getUnreadCount() {
			return unreadCount;
		}

		public long getLatestMsgTime() {
			return latestMsgTime;
		}
	}
}
