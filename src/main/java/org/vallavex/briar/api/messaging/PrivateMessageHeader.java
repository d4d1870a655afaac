/*
 * Header of a private message, adding its text and attachment headers to the base fields. Unlike
 * introduction and invitation items, it passes sent, seen and the auto-delete timer through
 * exactly as given.
 */
package org.vallavex.briar.api.messaging;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class PrivateMessageHeader extends ConversationMessageHeader {

	/**
	 * Null for a message that has only attachments, since the factory allows text, attachments or
	 * both.
	 */
	@Nullable
	private final String text;
	/**
	 * Headers, not bytes. Each attachment's data is fetched separately, for example by an
	 * AttachmentReader using the header's message id.
	 */
	private final List<AttachmentHeader> attachments;

	public PrivateMessageHeader(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, boolean sent, boolean seen,
			long autoDeleteTimer, @Nullable String text,
			List<AttachmentHeader> attachments) {
		super(id, groupId, timestamp, local, read, sent, seen,
				autoDeleteTimer);
		this.text = text;
		this.attachments = attachments;
	}

	@Nullable
	public String getText() {
		return text;
	}

	public List<AttachmentHeader> getAttachments() {
		return attachments;
	}
}
