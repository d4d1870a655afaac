package org.vallavex.briar.api.introduction;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A request to meet the named author: sent by us to the contact, or by the
 * contact to us.
 */
@Immutable
@NotNullByDefault
public class IntroductionRequest extends ConversationMessageHeader {

	/**
	 * The session id is what respondToIntroduction is passed to answer this request.
	 */
	private final byte[] sessionId;
	private final String name;
	@Nullable
	private final String text;
	private final boolean answerable;

	public IntroductionRequest(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, byte[] sessionId, String name,
			@Nullable String text, boolean answerable) {
		// Passes local as sent and !local as seen, with no timer. Our own request counts as sent
		// and the contact's as seen.
		super(id, groupId, timestamp, local, read, local, !local,
				NO_AUTO_DELETE_TIMER);
		this.sessionId = sessionId;
		this.name = name;
		this.text = text;
		this.answerable = answerable;
	}

	/**
	 * Returns the array itself, not a copy.
	 */
	public byte[] getSessionId() {
		return sessionId;
	}

	public String getName() {
		return name;
	}

	@Nullable
	public String getText() {
		return text;
	}

	/**
	 * True if we were introduced and can still accept or decline.
	 */
	public boolean isAnswerable() {
		return answerable;
	}
}
