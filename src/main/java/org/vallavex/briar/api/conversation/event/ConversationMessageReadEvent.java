/*
 * Holds one read-state change as an immutable event: the conversation's group, the item, and the
 * new state. All three are set once in the constructor and only read back through the getters.
 */
package org.vallavex.briar.api.conversation.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the user marks a conversation item read or unread.
 */
@Immutable
@NotNullByDefault
public class ConversationMessageReadEvent extends Event {

	private final GroupId groupId;
	private final MessageId messageId;
	/**
	 * True if the item was marked read, false if it was marked unread.
	 */
	private final boolean read;

	public ConversationMessageReadEvent(GroupId groupId, MessageId messageId,
			boolean read) {
		this.groupId = groupId;
		this.messageId = messageId;
		this.read = read;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public boolean isRead() {
		return read;
	}
}
