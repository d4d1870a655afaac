package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a message is shared, so that it may be sent to the contacts
 * that share its group.
 */
@Immutable
@NotNullByDefault
public class MessageSharedEvent extends Event {

	/**
	 * Carries only the message ID, not the group or the contacts to send the message to.
	 */
	private final MessageId messageId;

	public MessageSharedEvent(MessageId messageId) {
		this.messageId = messageId;
	}

	public MessageId getMessageId() {
		return messageId;
	}
}
