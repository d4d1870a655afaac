/*
 * Builds the two kinds of private message body and turns each into a Message through the client
 * helper. The first is a text message with attachment headers and an auto-delete timer; the second
 * is an image attachment. These body layouts are the ones PrivateMessageValidator.metadata
 * accepts, so a change to either side must be made on both.
 */
package org.vallavex.briar.messaging;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.briar.api.messaging.PrivateMessageFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.messaging.MessageTypes.ATTACHMENT;
import static org.vallavex.briar.messaging.MessageTypes.PRIVATE_MESSAGE;

@Immutable
@NotNullByDefault
class PrivateMessageFactoryImpl implements PrivateMessageFactory {

	private final ClientHelper clientHelper;

	@Inject
	PrivateMessageFactoryImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Message createPrivateMessage(GroupId g, long timestamp,
			@Nullable String text, List<AttachmentHeader> attachments,
			long autoDeleteTimer) {
		// Each header is [message ID, content type], kept in the caller's order. For two
		// attachments the list becomes [[id1, type1], [id2, type2]]. An empty list is built
		// without complaint here, but the validator rejects a null text with no headers.
		BdfList headers = new BdfList();
		for (AttachmentHeader h : attachments)
			headers.add(BdfList.of(h.getMessageId(), h.getContentType()));
		// The body is [PRIVATE_MESSAGE, text or null, headers, timer], four elements, matching the
		// size the validator checks.
		return create(g, timestamp,
				BdfList.of(PRIVATE_MESSAGE, text, headers, autoDeleteTimer));
	}

	@Override
	public Message createAttachment(GroupId g, long timestamp,
			String contentType, byte[] data) {
		return create(g, timestamp, BdfList.of(ATTACHMENT, contentType, data));
	}

	/**
	 * A FormatException from encoding is rethrown unchecked as IllegalArgumentException, so an
	 * unencodable body is reported as a bad argument from the caller.
	 */
	private Message create(GroupId g, long timestamp, BdfList body) {
		try {
			return clientHelper.createMessage(g, timestamp, body);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
