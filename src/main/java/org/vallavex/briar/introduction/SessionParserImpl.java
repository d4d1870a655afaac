/*
 * Rebuilds a Session from the dictionary SessionEncoderImpl writes. The id and role are read first
 * because the constructor needs them, then the two sides and the optional introducee fields are
 * filled in.
 */
package org.vallavex.briar.introduction;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionParserImpl implements SessionParser {

	private final ClientHelper clientHelper;

	@Inject
	SessionParserImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Session parseSession(BdfDictionary d) throws FormatException {
		Session s = new Session(d.getRaw("id"), d.getBoolean("introducer"));
		BdfList sides = d.getList("sides");
		for (int i = 0; i < 2; i++) {
			BdfList side = sides.getList(i);
			// Null IDs leave the array slots null; the state is narrowed from long to int.
			byte[] g = side.getOptionalRaw(0), last = side.getOptionalRaw(2);
			if (g != null) s.groups[i] = new GroupId(g);
			s.states[i] = (int) side.getLong(1);
			if (last != null) s.last[i] = new MessageId(last);
		}
		// Read with the optional getters, matching the NULL_VALUE entries written for unset
		// fields.
		s.otherAuthor = d.getOptionalList("otherAuthor");
		s.localAccept = d.getOptionalList("localAccept");
		s.remoteAccept = d.getOptionalList("remoteAccept");
		s.privateKey = d.getOptionalRaw("privateKey");
		return s;
	}
}
