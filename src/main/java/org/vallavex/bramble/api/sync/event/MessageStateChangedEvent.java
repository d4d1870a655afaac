/*
 * Pairs a message ID with the validation state the message has just entered: UNKNOWN, INVALID,
 * PENDING or DELIVERED.
 */
package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the validation state of a message changes.
 */
@Immutable
@NotNullByDefault
public class MessageStateChangedEvent extends Event {

	private final MessageId messageId;
	/**
	 * This is the state after the change; the earlier state is not carried by the event.
	 */
	private final MessageState state;

	public MessageStateChangedEvent(MessageId messageId, MessageState state) {
		this.messageId = messageId;
		this.state = state;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public MessageState getState() {
		return state;
	}
}
