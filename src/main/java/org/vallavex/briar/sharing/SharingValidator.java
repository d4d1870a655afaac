/*
 * Validates sharing messages by reading a type from element 0 and a shareable ID from element 1,
 * then checking the rest of the body by type. An invitation is checked against a size of five and
 * holds a descriptor, which the MessageParser turns into an S, optional text, and an optional
 * extra list passed to the overridable checkExtra hook. The other types, those after INVITE up to
 * LEAVE, are checked against a size of two. Every accepted message yields metadata from
 * SharingManagerImpl.metadata built from type, ID and the message's own timestamp.
 */
package org.vallavex.briar.sharing;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.sharing.SharingManager.MAX_INVITATION_TEXT_LENGTH;
import static org.vallavex.briar.sharing.SharingManagerImpl.INVITE;
import static org.vallavex.briar.sharing.SharingManagerImpl.LEAVE;
import static org.vallavex.briar.sharing.SharingManagerImpl.metadata;

/**
 * Checks the messages of {@link SharingManagerImpl}: an invitation's group
 * must be the one its descriptor makes.
 */
@Immutable
@NotNullByDefault
public class SharingValidator<S> extends BdfMessageValidator {

	/**
	 * Used only in the INVITE branch, to turn the descriptor into an S and to find the group that
	 * S belongs to.
	 */
	private final MessageParser<S> parser;

	public SharingValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock,
			MessageParser<S> parser) {
		super(clientHelper, metadataEncoder, clock);
		this.parser = parser;
	}

	/**
	 * Checks what an invitation carries besides the group.
	 */
	protected void checkExtra(Message m, S s, @Nullable BdfList extra)
			throws FormatException {
		// By default any extra list is refused and only a missing one passes, so a subclass that
		// expects extra data must override this.
		if (extra != null) throw new FormatException();
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws FormatException {
		int type = (int) body.getLong(0);
		byte[] shareableId = body.getRaw(1);
		// Both bounds are UniqueId.LENGTH, so the ID must be exactly that many bytes.
		checkLength(shareableId, UniqueId.LENGTH, UniqueId.LENGTH);
		if (type == INVITE) {
			checkSize(body, 5);
			S s = parser.parseShareable(body.getList(2));
			// The group built from the parsed descriptor must carry exactly the ID bytes at
			// element 1, so a message cannot name one shareable while describing another.
			if (!Arrays.equals(parser.getGroup(s).getId().getBytes(),
					shareableId)) {
				throw new FormatException();
			}
			checkLength(body.getOptionalString(3), 0,
					MAX_INVITATION_TEXT_LENGTH);
			checkExtra(m, s, body.getOptionalList(4));
		} else if (type > INVITE && type <= LEAVE) {
			// The non-invite types carry nothing beyond type and ID.
			checkSize(body, 2);
		} else {
			// Any type below INVITE or above LEAVE is malformed.
			throw new FormatException();
		}
		return new BdfMessageContext(
				metadata(type, shareableId, m.getTimestamp(), false));
	}
}
