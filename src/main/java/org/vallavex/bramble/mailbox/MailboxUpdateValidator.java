/*
 * Checks incoming mailbox updates before they are stored and attaches the metadata the update
 * manager later queries. It accepts a list of one or four entries, rejects versions below 1, and
 * in the four-entry form requires an onion of 56 base32 letters and two 64-digit lowercase hex
 * strings, throwing FormatException otherwise.
 */
package org.vallavex.bramble.mailbox;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.mailbox.MailboxPairingTaskImpl.ONION_REGEX;
import static org.vallavex.bramble.mailbox.MailboxPairingTaskImpl.TOKEN_REGEX;
import static org.vallavex.bramble.mailbox.MailboxUpdateManagerImpl.MSG_KEY_LOCAL;
import static org.vallavex.bramble.mailbox.MailboxUpdateManagerImpl.MSG_KEY_VERSION;

/**
 * An update is a list: version (at least 1), then either nothing or the
 * onion, token and folder of a mailbox.
 */
@Immutable
@NotNullByDefault
class MailboxUpdateValidator extends BdfMessageValidator {

	MailboxUpdateValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws FormatException {
		// A body of zero, two or three entries, or of five or more, fails here before any entry is
		// read.
		if (body.size() != 1 && body.size() != 4) throw new FormatException();
		long version = body.getLong(0);
		if (version < 1) throw new FormatException();
		if (body.size() == 4 && (!body.getString(1).matches(ONION_REGEX)
				|| !body.getString(2).matches(TOKEN_REGEX)
				|| !body.getString(3).matches(TOKEN_REGEX))) {
			throw new FormatException();
		}
		// Marking the message as not local keeps it apart from our own updates, which addUpdate
		// stores with the flag set.
		return new BdfMessageContext(BdfDictionary.of(
				new BdfEntry(MSG_KEY_VERSION, version),
				new BdfEntry(MSG_KEY_LOCAL, false)));
	}
}
