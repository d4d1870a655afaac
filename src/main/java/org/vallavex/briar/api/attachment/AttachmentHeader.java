package org.vallavex.briar.api.attachment;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Names an attachment of a message: its message and its content type.
 */
@Immutable
@NotNullByDefault
public class AttachmentHeader {

	/**
	 * equals is not overridden, so two headers for the same message and type are still distinct
	 * objects.
	 */
	private final MessageId messageId;
	private final String contentType;

	public AttachmentHeader(MessageId messageId, String contentType) {
		this.messageId = messageId;
		this.contentType = contentType;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public String getContentType() {
		return contentType;
	}
}
