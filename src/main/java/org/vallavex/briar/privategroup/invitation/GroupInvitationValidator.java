/*
 * Validates private-group invitations by reusing SharingValidator for the shared part and adding a
 * check on the extra list. That list must hold exactly a timestamp and a signature, and the
 * signature must verify against the group creator's public key.
 */
package org.vallavex.briar.privategroup.invitation;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.sharing.SharingValidator;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory.SIGNING_LABEL_INVITE;

/**
 * An invitation carries [timestamp, signature]: the creator's signature of
 * the invite token, whose contact group is the message's.
 */
@Immutable
@NotNullByDefault
class GroupInvitationValidator extends SharingValidator<PrivateGroup> {

	GroupInvitationValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock,
			MessageParser parser) {
		super(clientHelper, metadataEncoder, clock, parser);
	}

	@Override
	protected void checkExtra(Message m, PrivateGroup g,
			@Nullable BdfList extra) throws FormatException {
		// A message without extra items is rejected outright.
		if (extra == null) throw new FormatException();
		checkSize(extra, 2);
		// getLong fails with FormatException if item 0 is not an integer. With extra [t, sig], the
		// signed token is [t, this message's group id, the private group's id]. A signature made
		// in one contact group therefore fails when the same invitation arrives in another.
		BdfList token = BdfList.of(extra.getLong(0), m.getGroupId(), g.getId());
		try {
			// Only the creator's key is accepted, so a signature by any other key fails.
			clientHelper.verifySignature(extra.getRaw(1), SIGNING_LABEL_INVITE,
					token, g.getCreator().getPublicKey());
		} catch (GeneralSecurityException e) {
			// Maps the crypto failure to FormatException, the only checked exception this method
			// declares.
			throw new FormatException();
		}
	}
}
