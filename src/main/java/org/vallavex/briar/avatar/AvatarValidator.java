/*
 * Checks avatar messages and derives their metadata. validateMessage rejects timestamps too far in
 * the future, parses the body as one BDF list with nothing after it, and hands that list to
 * metadata. The resulting dictionary is stored with the message and read by
 * AvatarManagerImpl.getAvatarHeader. The manager also calls metadata directly for messages it adds
 * locally, so both paths share one set of rules. An update's image ID becomes the message's
 * dependency.
 */
package org.vallavex.briar.avatar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;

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
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_CONTENT_TYPE_LENGTH;
import static org.vallavex.briar.api.messaging.PrivateMessageFactory.MAX_IMAGE_SIZE;
import static org.vallavex.briar.avatar.AvatarConstants.MSG_KEY_VERSION;
import static org.vallavex.briar.avatar.AvatarConstants.MSG_TYPE_UPDATE;

/**
 * An image is an attachment [1, content type, data], which the attachment
 * reader reads; an update [0, version, content type, image ID] depends on
 * its image.
 */
@Immutable
@NotNullByDefault
class AvatarValidator implements MessageValidator {

	/**
	 * Besides naming the image type, this value chooses where the content type is read and how
	 * many elements metadata expects.
	 */
	static final int MSG_TYPE_IMAGE = 1;
	/**
	 * These are metadata keys: the manager filters on MSG_KEY_TYPE and reads the content type and
	 * image entries from the chosen update.
	 */
	static final String MSG_KEY_TYPE = "type";
	static final String MSG_KEY_CONTENT_TYPE = "contentType";
	static final String MSG_KEY_IMAGE = "image";

	private final BdfReaderFactory bdfReaderFactory;
	private final MetadataEncoder metadataEncoder;
	private final Clock clock;

	AvatarValidator(BdfReaderFactory bdfReaderFactory,
			MetadataEncoder metadataEncoder, Clock clock) {
		this.bdfReaderFactory = bdfReaderFactory;
		this.metadataEncoder = metadataEncoder;
		this.clock = clock;
	}

	@Override
	public MessageContext validateMessage(Message m, Group g)
			throws InvalidMessageException {
		// Only timestamps too far ahead of the local clock are rejected; any past timestamp
		// passes.
		if (m.getTimestamp() - clock.currentTimeMillis() > MAX_CLOCK_DIFFERENCE)
			throw new InvalidMessageException("Timestamp is in the future");
		try {
			BdfReader r = bdfReaderFactory.createReader(
					new ByteArrayInputStream(m.getBody()));
			BdfList body = r.readList();
			// Bytes left after the list make the message invalid.
			r.readEof();
			BdfDictionary meta = metadata(body);
			// Only update metadata holds an image ID, so an image has no dependency and an update
			// depends on exactly one message.
			byte[] image = meta.getOptionalRaw(MSG_KEY_IMAGE);
			return new MessageContext(metadataEncoder.encode(meta),
					image == null ? Collections.emptyList()
							: Collections.singletonList(new MessageId(image)));
		} catch (IOException e) {
			throw new InvalidMessageException(e);
		}
	}

	static BdfDictionary metadata(BdfList body) throws FormatException {
		// The type is read first because it decides the rest, e.g. for an image the size check
		// expects 4 - 1 = 3 elements: type, content type and data.
		int type = (int) body.getLong(0);
		checkSize(body, 4 - type);
		// The content type sits at index 1 in an image and at index 2 in an update, after the
		// version.
		String contentType = body.getString(type == MSG_TYPE_IMAGE ? 1 : 2);
		checkLength(contentType, 1, MAX_CONTENT_TYPE_LENGTH);
		// A content type outside image/ is rejected for both message types.
		if (!contentType.startsWith("image/")) throw new FormatException();
		if (type == MSG_TYPE_IMAGE) {
			// Image data must hold between 1 and MAX_IMAGE_SIZE bytes; an image's metadata records
			// only its type.
			checkLength(body.getRaw(2), 1, MAX_IMAGE_SIZE);
			return BdfDictionary.of(new BdfEntry(MSG_KEY_TYPE, MSG_TYPE_IMAGE));
		}
		// Every type other than image and update fails here.
		if (type != MSG_TYPE_UPDATE) throw new FormatException();
		long version = body.getLong(1);
		byte[] image = body.getRaw(3);
		// The referenced ID must be exactly one unique ID long.
		checkLength(image, UniqueId.LENGTH, UniqueId.LENGTH);
		// Update metadata repeats the version, content type and image ID, so headers can be built
		// without reading the message body.
		return BdfDictionary.of(new BdfEntry(MSG_KEY_TYPE, MSG_TYPE_UPDATE),
				new BdfEntry(MSG_KEY_VERSION, version),
				new BdfEntry(MSG_KEY_CONTENT_TYPE, contentType),
				new BdfEntry(MSG_KEY_IMAGE, image));
	}
}
