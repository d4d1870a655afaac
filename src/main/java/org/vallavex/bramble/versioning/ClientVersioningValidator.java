/*
 * Checks the body of each incoming client-versioning message and turns it into metadata. The body
 * must hold a list of client entries and an update version. Each entry needs a non-empty client ID
 * no longer than MAX_CLIENT_ID_LENGTH and two non-negative numbers. Any breach throws
 * FormatException; a valid body yields metadata that marks the message as remote and records its
 * version.
 */
package org.vallavex.bramble.versioning;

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

import static org.vallavex.bramble.api.sync.ClientId.MAX_CLIENT_ID_LENGTH;
import static org.vallavex.bramble.versioning.ClientVersioningManagerImpl.MSG_KEY_LOCAL;
import static org.vallavex.bramble.versioning.ClientVersioningManagerImpl.MSG_KEY_VERSION;

@Immutable
@NotNullByDefault
class ClientVersioningValidator extends BdfMessageValidator {

	ClientVersioningValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws FormatException {
		// Client list, update version
		checkSize(body, 2);
		// An empty client list passes, because the loop below then has nothing to check.
		BdfList clients = body.getList(0);
		for (int i = 0; i < clients.size(); i++) {
			BdfList client = clients.getList(i);
			checkSize(client, 3);
			checkLength(client.getString(0), 1, MAX_CLIENT_ID_LENGTH);
			// Zero is accepted for both numbers, so ["id", 0, 0] passes while ["id", -1, 3] is
			// rejected.
			if (client.getLong(1) < 0 || client.getLong(2) < 0)
				throw new FormatException();
		}
		long version = body.getLong(1);
		// Versions start at 1, so a body [[...], 0] is rejected even when its client list is
		// valid.
		if (version < 1) throw new FormatException();
		// MSG_KEY_LOCAL is false because every message checked here was received, not written by
		// us.
		return new BdfMessageContext(BdfDictionary.of(
				new BdfEntry(MSG_KEY_LOCAL, false),
				new BdfEntry(MSG_KEY_VERSION, version)));
	}
}
