/*
 * Checks incoming private messaging bodies and derives the metadata and dependencies stored with
 * them. validateMessage first rejects timestamps too far in the future. It then decodes the raw
 * body as exactly one BDF list and hands it to the static metadata method, which enforces the body
 * layout and builds the metadata dictionary in one pass. The dependency list is read back out of
 * that dictionary's attachment headers. Because metadata is static and takes a local flag, the
 * same checks and layout can be applied to a message created on this device.
 */
package org.vallavex.briar.messaging;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.sync.validation.MessageContext;
import org.vallavex.bramble.api.sync.validation.ValidationManager.MessageValidator;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.MAX_CLOCK_DIFFERENCE;
import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;
import static org.vallavex.briar.api.autodelete.AutoDeleteManager.MAX_AUTO_DELETE_TIMER_MS;
import static org.vallavex.briar.api.autodelete.AutoDeleteManager.MIN_AUTO_DELETE_TIMER_MS;
import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.api.conversation.ConversationMessageHeader.NO_AUTO_DELETE_TIMER;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_ATTACHMENTS_PER_MESSAGE;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_CONTENT_TYPE_LENGTH;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_IMAGE_SIZE;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_PRIVATE_MESSAGE_TEXT_LENGTH;
import static org.vallavex.briar.messaging.MessageTypes.ATTACHMENT;
import static org.vallavex.briar.messaging.MessageTypes.PRIVATE_MESSAGE;

/**
 * A private message is [type, text or null, attachment headers, auto-delete
 * timer], with text or at least one attachment, each header
 * [message ID, content type]; it depends on its attachments. An attachment
 * is [type, content type, image data].
 */
@Immutable
@NotNullByDefault
class PrivateMessageValidator implements MessageValidator {

	/**
	 * Metadata keys written by metadata(); other classes in this package can read stored metadata
	 * by them.
	 */
	static final String MSG_KEY_TYPE = "type";
	static final String MSG_KEY_TIMESTAMP = "timestamp";
	static final String MSG_KEY_LOCAL = "local";
	static final String MSG_KEY_ATTACHMENTS = "attachments";
	static final String MSG_KEY_TIMER = "timer";

	private final BdfReaderFactory bdfReaderFactory;
	private final MetadataEncoder metadataEncoder;
	private final Clock clock;

	PrivateMessageValidator(BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder, Clock clock) {
		this.bdfReaderFactory = bdfReaderFactory;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	@Override
	public MessageContext validateMessage(Message m, Group g)
			throws InvalidMessageException {
		// Only the future side is bounded. A timestamp up to MAX_CLOCK_DIFFERENCE ahead of the
		// local clock passes, and any timestamp in the past passes.
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is in the future");
		try {
			BdfReader r = bdfReaderFactory.createReader(
					new ByteArrayInputStream(m.getBody()));
			BdfList body = r.readList();
			// Rejects any bytes left after the single list, so a body with trailing data is
			// invalid.
			r.readEof();
			BdfDictionary meta = metadata(m, body, false);
			List<MessageId> dependencies = new ArrayList<>();
			// Attachment metadata has no such key, so for an attachment the dependency list stays
			// empty. For a text message, the first element of each header (already checked to be
			// UniqueId.LENGTH bytes) becomes a dependency, so the message depends on each of its
			// attachments.
			BdfList headers = meta.getOptionalList(MSG_KEY_ATTACHMENTS);
			if (headers != null) {
				for (int i = 0; i < headers.size(); i++)
					dependencies.add(new MessageId(
							headers.getList(i).getRaw(0)));
			}
			return new MessageContext(metadataEncoder.encode(meta),
					dependencies);
		} catch (IOException e) {
			// FormatException raised inside the try must be an IOException here, since only
			// InvalidMessageException leaves the method. Every decoding or layout failure
			// therefore ends as InvalidMessageException.
			throw new InvalidMessageException(e);
		}
	}

	/**
	 * Checks the body and returns the metadata of the message, ours or the
	 * contact's.
	 */
	static BdfDictionary metadata(Message m, BdfList body, boolean local)
			throws FormatException {
		int type = (int) body.getLong(0);
		// Attachments are handled first; any type other than ATTACHMENT or PRIVATE_MESSAGE is
		// rejected below.
		if (type == ATTACHMENT) {
			checkSize(body, 3);
			String contentType = body.getString(1);
			checkLength(contentType, 1, MAX_CONTENT_TYPE_LENGTH);
			// Only image content types are accepted in an attachment body. The content types
			// inside a text message's headers get a length check only, not this prefix check.
			if (!contentType.startsWith("image/")) throw new FormatException();
			checkLength(body.getRaw(2), 1, MAX_IMAGE_SIZE);
			// Attachment metadata holds only the type, with no timestamp, read flag or headers.
			return BdfDictionary.of(new BdfEntry(MSG_KEY_TYPE, ATTACHMENT));
		}
		if (type != PRIVATE_MESSAGE) throw new FormatException();
		checkSize(body, 4);
		@Nullable String text = body.getOptionalString(1);
		// Text is optional but bounded by MAX_PRIVATE_MESSAGE_TEXT_LENGTH. An empty string is not
		// null, so it counts as text for the rule below.
		checkLength(text, 0, MAX_PRIVATE_MESSAGE_TEXT_LENGTH);
		BdfList headers = body.getList(2);
		// A message must carry text or at least one attachment, and may have at most
		// MAX_ATTACHMENTS_PER_MESSAGE headers. A null text with an empty list fails here.
		if (headers.size() > MAX_ATTACHMENTS_PER_MESSAGE
				|| (text == null && headers.isEmpty())) {
			throw new FormatException();
		}
		for (int i = 0; i < headers.size(); i++) {
			BdfList h = headers.getList(i);
			checkSize(h, 2);
			checkLength(h.getRaw(0), UniqueId.LENGTH, UniqueId.LENGTH);
			checkLength(h.getString(1), 1, MAX_CONTENT_TYPE_LENGTH);
		}
		long timer = body.getLong(3);
		// NO_AUTO_DELETE_TIMER means no timer. Any other value must lie in the inclusive range
		// MIN_AUTO_DELETE_TIMER_MS to MAX_AUTO_DELETE_TIMER_MS.
		if (timer != NO_AUTO_DELETE_TIMER && (timer < MIN_AUTO_DELETE_TIMER_MS
				|| timer > MAX_AUTO_DELETE_TIMER_MS)) {
			throw new FormatException();
		}
		// The local flag is stored twice, as MSG_KEY_LOCAL and as MSG_KEY_READ. A message of our
		// own therefore starts read and a contact's starts unread. The validated headers list is
		// stored as it is.
		return BdfDictionary.of(
				new BdfEntry(MSG_KEY_TYPE, PRIVATE_MESSAGE),
				new BdfEntry(MSG_KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(MSG_KEY_LOCAL, local),
				new BdfEntry(MSG_KEY_READ, local),
				new BdfEntry(MSG_KEY_ATTACHMENTS, headers),
				new BdfEntry(MSG_KEY_TIMER, timer));
	}
}
