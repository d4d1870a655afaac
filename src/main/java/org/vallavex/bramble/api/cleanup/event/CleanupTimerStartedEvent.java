/*
 * Event carrying the message whose cleanup timer started and the timer's deadline. Both are fixed
 * at construction and read back through getters.
 */
package org.vallavex.bramble.api.cleanup.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a message's cleanup timer starts.
 */
@Immutable
@NotNullByDefault
public class CleanupTimerStartedEvent extends Event {

	private final MessageId messageId;
	/**
	 * Stored exactly as given; the event does not check it against any clock.
	 */
	private final long deadline;

	public CleanupTimerStartedEvent(MessageId messageId, long deadline) {
		this.messageId = messageId;
		this.deadline = deadline;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public long getDeadline() {
		return deadline;
	}
}
