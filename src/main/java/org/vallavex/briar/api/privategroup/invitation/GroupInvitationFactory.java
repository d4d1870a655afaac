package org.vallavex.briar.api.privategroup.invitation;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes the creator's signed invitation of a contact to a private group:
 * it names the group and the contact group of creator and member, so it is
 * valid for that member only.
 */
@NotNullByDefault
public interface GroupInvitationFactory {

	/**
	 * Invitations are signed under their own label, apart from the join and post labels.
	 */
	String SIGNING_LABEL_INVITE = "org.vallavex.briar.privategroup.invitation/INVITE";

	/**
	 * Signs with the creator's private key. The result is what a member's join message carries as
	 * creatorSignature.
	 */
	byte[] signInvitation(Contact c, GroupId privateGroupId, long timestamp,
			PrivateKey privateKey);

	/**
	 * Builds the list of creator, member, group and timestamp that the signature covers.
	 */
	BdfList createInviteToken(AuthorId creatorId, AuthorId memberId,
			GroupId privateGroupId, long timestamp);
}
