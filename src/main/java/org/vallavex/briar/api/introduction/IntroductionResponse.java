/*
 * Records, as a conversation item, whether an introducee accepted or declined. The constructor
 * passes local as sent and !local as seen, so our own response is sent but not seen, and the
 * contact's is seen but not sent. There is never an auto-delete timer.
 */
package org.vallavex.briar.api.introduction;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An introducee's answer to an introduction: ours, or the contact's.
 */
@Immutable
@NotNullByDefault
public class IntroductionResponse extends ConversationMessageHeader {

	/**
	 * True for an accept, false for a decline.
	 */
	private final boolean accepted;

	public IntroductionResponse(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, boolean accepted) {
		super(id, groupId, timestamp, local, read, local, !local,
				NO_AUTO_DELETE_TIMER);
		this.accepted = accepted;
	}

	public boolean isAccepted() {
		return accepted;
	}
}
