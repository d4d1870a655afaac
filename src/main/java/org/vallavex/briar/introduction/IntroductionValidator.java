/*
 * Validates each received introduction message and builds the metadata stored with it.
 * validateMessage first checks the header shared by all types: type, session ID and optional
 * previous message ID. It then checks a fixed entry count and fields for each type, and rejects
 * unknown types with FormatException. The static metadata method is also used by
 * ProtocolEngine.send, so sent and received messages carry the same keys.
 */
package org.vallavex.briar.introduction;

import java.util.Collections;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.api.introduction.IntroductionManager.MAX_INTRODUCTION_TEXT_LENGTH;
import static org.vallavex.briar.introduction.IntroductionConstants.*;

/**
 * Checks the form of each message (see {@link IntroductionConstants}); it
 * depends on the sender's previous message in the group, so that a session
 * sees them in order.
 */
@Immutable
@NotNullByDefault
class IntroductionValidator extends BdfMessageValidator {

	/**
	 * Used only to check that an ACCEPT's transport-properties dictionary parses; the parsed map
	 * is discarded.
	 */
	private final MessageParser messageParser;

	IntroductionValidator(MessageParser messageParser,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
		this.messageParser = messageParser;
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws FormatException {
		// Entry 1 must be exactly UniqueId.LENGTH bytes. Entry 2 is null when the sender had no
		// previous message in the session, as ProtocolEngine.send writes it, and otherwise a
		// message ID of the same length.
		int type = (int) body.getLong(0);
		checkLength(body.getRaw(1), UniqueId.LENGTH, UniqueId.LENGTH);
		@Nullable byte[] previous = body.getOptionalRaw(2);
		if (previous != null) checkLength(previous, UniqueId.LENGTH,
				UniqueId.LENGTH);
		if (type == REQUEST) {
			// A REQUEST is [type, session, previous, author, text]; the text may be absent but is
			// capped at MAX_INTRODUCTION_TEXT_LENGTH.
			checkSize(body, 5);
			clientHelper.parseAndValidateAuthor(body.getList(3));
			checkLength(body.getOptionalString(4), 0,
					MAX_INTRODUCTION_TEXT_LENGTH);
		} else if (type == ACCEPT) {
			// An ACCEPT has six entries: a key of exactly AgreementPublicKey.LENGTH bytes, a long
			// whose only check is its type, and a properties dictionary.
			checkSize(body, 6);
			checkLength(body.getRaw(3), AgreementPublicKey.LENGTH,
					AgreementPublicKey.LENGTH);
			body.getLong(4);
			messageParser.parseProperties(body.getDictionary(5));
		} else if (type == DECLINE) {
			checkSize(body, 3);
		} else if (type == AUTH) {
			// An AUTH carries two byte strings, each 1 to 64 bytes long.
			checkSize(body, 5);
			checkLength(body.getRaw(3), 1, 64);
			checkLength(body.getRaw(4), 1, 64);
		} else {
			throw new FormatException();
		}
		// Local is false, so received messages are stored unread, and the dependency list holds
		// the previous ID or is empty.
		return new BdfMessageContext(metadata(m, type, body.getRaw(1), false),
				previous == null ? Collections.emptyList()
						: Collections.singletonList(new MessageId(previous)));
	}

	/**
	 * The local flag is also written as the read flag, so messages we send are stored as already
	 * read.
	 */
	static BdfDictionary metadata(Message m, int type, byte[] sessionId,
			boolean local) {
		return BdfDictionary.of(new BdfEntry(MSG_KEY_TYPE, type),
				new BdfEntry(MSG_KEY_SESSION, sessionId),
				new BdfEntry(MSG_KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(MSG_KEY_LOCAL, local),
				new BdfEntry(MSG_KEY_READ, local));
	}
}
