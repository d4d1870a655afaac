/*
 * Flattens a Session into the BDF dictionary that SessionParserImpl reads back. Each of the two
 * sides is stored as a [group ID, state, last message ID] list.
 */
package org.vallavex.briar.introduction;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SessionEncoderImpl implements SessionEncoder {

	private final ClientHelper clientHelper;

	@Inject
	SessionEncoderImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public BdfDictionary encodeSession(Session s) {
		BdfDictionary d = new BdfDictionary();
		d.put("id", s.id);
		d.put("introducer", s.introducer);
		BdfList sides = new BdfList();
		for (int i = 0; i < 2; i++) {
			// Unset IDs become NULL_VALUE so each side list keeps three entries; a side with no
			// group and no messages is [NULL, 0, NULL].
			sides.add(BdfList.of(orNull(s.groups[i] == null ? null
							: s.groups[i].getBytes()), s.states[i],
					orNull(s.last[i] == null ? null : s.last[i].getBytes())));
		}
		d.put("sides", sides);
		// Unset introducee fields are also written as NULL_VALUE, so every key is always present.
		d.put("otherAuthor", orNull(s.otherAuthor));
		d.put("localAccept", orNull(s.localAccept));
		d.put("remoteAccept", orNull(s.remoteAccept));
		d.put("privateKey", orNull(s.privateKey));
		return d;
	}

	private static Object orNull(@Nullable Object o) {
		return o == null ? BdfDictionary.NULL_VALUE : o;
	}
}
