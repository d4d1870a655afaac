/*
 * Checks an incoming transport properties update and returns the metadata that
 * TransportPropertyManagerImpl later queries, marking the message as not local. The property
 * limits come from the manager's parseProperties, so both classes apply the same rules.
 */
package org.vallavex.bramble.properties;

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

import static org.vallavex.bramble.api.plugin.TransportId.MAX_TRANSPORT_ID_LENGTH;
import static org.vallavex.bramble.properties.TransportPropertyManagerImpl.MSG_KEY_LOCAL;
import static org.vallavex.bramble.properties.TransportPropertyManagerImpl.MSG_KEY_TRANSPORT_ID;
import static org.vallavex.bramble.properties.TransportPropertyManagerImpl.MSG_KEY_VERSION;
import static org.vallavex.bramble.properties.TransportPropertyManagerImpl.parseProperties;

/**
 * An update is a list: transport ID, version (at least 1) and a dictionary
 * of string properties.
 */
@Immutable
@NotNullByDefault
class TransportPropertyValidator extends BdfMessageValidator {

	TransportPropertyValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws FormatException {
		// checkSize with 3 enforces the three-element layout that the manager's addUpdate writes.
		checkSize(body, 3);
		String transportId = body.getString(0);
		checkLength(transportId, 1, MAX_TRANSPORT_ID_LENGTH);
		long version = body.getLong(1);
		// Version 0 is refused here, so it can only come from the manager's own
		// addRemoteProperties, and any update from the contact outranks it.
		if (version < 1) throw new FormatException();
		// This is called only for its checks: the parsed map is discarded, and the dictionary is
		// parsed again when it is read.
		parseProperties(body.getDictionary(2));
		return new BdfMessageContext(BdfDictionary.of(
				new BdfEntry(MSG_KEY_TRANSPORT_ID, transportId),
				new BdfEntry(MSG_KEY_VERSION, version),
				new BdfEntry(MSG_KEY_LOCAL, false)));
	}
}
