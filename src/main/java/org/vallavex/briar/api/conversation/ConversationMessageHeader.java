package org.vallavex.briar.api.conversation;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An item of a conversation: each client shows its own kind.
 */
@Immutable
@NotNullByDefault
public class ConversationMessageHeader {

	/**
	 * The auto-delete timer of an item sent or received without one.
	 */
	public static final long NO_AUTO_DELETE_TIMER = -1;

	private final MessageId id;
	private final GroupId groupId;
	/**
	 * A timer equal to NO_AUTO_DELETE_TIMER (-1) means the item carried none, so -1 must never be
	 * treated as a real duration.
	 */
	private final long timestamp, autoDeleteTimer;
	private final boolean local, read, sent, seen;

	/**
	 * Subclasses may choose sent and seen themselves. The introduction items pass sent = local and
	 * seen = !local.
	 */
	public ConversationMessageHeader(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, boolean sent,
			boolean seen, long autoDeleteTimer) {
		this.id = id;
		this.groupId = groupId;
		this.timestamp = timestamp;
		this.local = local;
		this.read = read;
		this.sent = sent;
		this.seen = seen;
		this.autoDeleteTimer = autoDeleteTimer;
	}

	public MessageId getId() {
		return id;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * True for an item that we made, false for one the contact sent.
	 */
	public boolean isLocal() {
		return local;
	}

	public boolean isRead() {
		return read;
	}

	public boolean isSent() {
		return sent;
	}

	public boolean isSeen() {
		return seen;
	}

	public long getAutoDeleteTimer() {
		return autoDeleteTimer;
	}
}
