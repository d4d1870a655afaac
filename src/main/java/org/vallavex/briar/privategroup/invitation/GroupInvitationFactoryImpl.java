/*
 * Builds the invitation token for a private group and signs it with the creator's key.
 * signInvitation uses the local author as creator and the contact's author as member.
 * GroupMessageValidator calls createInviteToken with the group's creator and the joining member to
 * check that signature, so both sides must build the token from the same inputs in the same order.
 */
package org.vallavex.briar.privategroup.invitation;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager.CLIENT_ID;
import static org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager.MAJOR_VERSION;

@Immutable
@NotNullByDefault
class GroupInvitationFactoryImpl implements GroupInvitationFactory {

	private final ContactGroupFactory contactGroupFactory;
	private final ClientHelper clientHelper;

	@Inject
	GroupInvitationFactoryImpl(ContactGroupFactory contactGroupFactory,
			ClientHelper clientHelper) {
		this.contactGroupFactory = contactGroupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public byte[] signInvitation(Contact c, GroupId privateGroupId,
			long timestamp, PrivateKey privateKey) {
		// The local author is the one inviting, so it is passed as creator and the contact's
		// author as member.
		BdfList token = createInviteToken(c.getLocalAuthorId(),
				c.getAuthor().getId(), privateGroupId, timestamp);
		try {
			return clientHelper.sign(SIGNING_LABEL_INVITE, token, privateKey);
		} catch (FormatException | GeneralSecurityException e) {
			// Signing failures are treated as impossible and raised as AssertionError.
			throw new AssertionError(e);
		}
	}

	@Override
	public BdfList createInviteToken(AuthorId creatorId, AuthorId memberId,
			GroupId privateGroupId, long timestamp) {
		// The token ties the invitation to the contact group of the invitation client for this
		// creator and member pair. The result is [timestamp, contactGroupId, privateGroupId].
		GroupId contactGroupId = contactGroupFactory.createContactGroup(
				CLIENT_ID, MAJOR_VERSION, creatorId, memberId).getId();
		return BdfList.of(timestamp, contactGroupId, privateGroupId);
	}
}
