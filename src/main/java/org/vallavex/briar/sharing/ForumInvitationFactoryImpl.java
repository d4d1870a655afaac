/*
 * Turns the fields of a forum sharing response into a ForumInvitationResponse, passing each value
 * through unchanged and in the same order.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumInvitationFactoryImpl
		implements InvitationFactory<Forum, ForumInvitationResponse> {

	@Inject
	ForumInvitationFactoryImpl() {
	}

	/**
	 * Nothing is checked here, so ids, timestamp and flags must already be valid; accept is stored
	 * as given, and the response records whether it was accepted or declined.
	 */
	@Override
	public ForumInvitationResponse createResponse(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, ContactId c,
			GroupId shareableId, boolean accept) {
		return new ForumInvitationResponse(id, groupId, timestamp, local,
				read, c, shareableId, accept);
	}
}
