package org.vallavex.briar.api.messaging;

import java.util.List;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Message.MAX_MESSAGE_BODY_LENGTH;

@NotNullByDefault
public interface PrivateMessageFactory {

	/**
	 * Example: 30_000 is thirty thousand, slightly less than the 30 * 1024 = 30720 allowed for
	 * forum and group posts.
	 */
	int MAX_PRIVATE_MESSAGE_TEXT_LENGTH = 30_000;

	/**
	 * The most attachment headers one message may name.
	 */
	int MAX_ATTACHMENTS_PER_MESSAGE = 10;

	/**
	 * Limits the content type of an attachment, such as one starting with "image/".
	 */
	int MAX_CONTENT_TYPE_LENGTH = 50;

	/**
	 * The most bytes of an image attachment; the rest of a message body is
	 * room for its encoding.
	 */
	int MAX_IMAGE_SIZE = MAX_MESSAGE_BODY_LENGTH - 100;

	/**
	 * Makes a message with text, attachments or both, and the auto-delete
	 * timer that the messaging manager gives for it.
	 */
	Message createPrivateMessage(GroupId g, long timestamp,
			@Nullable String text, List<AttachmentHeader> attachments,
			long autoDeleteTimer);

	/**
	 * Makes an image attachment, of a content type starting "image/".
	 */
	Message createAttachment(GroupId g, long timestamp, String contentType,
			byte[] data);
}
