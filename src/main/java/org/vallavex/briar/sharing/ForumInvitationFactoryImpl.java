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

	@Override
	public ForumInvitationResponse createResponse(MessageId id, ContactId c,
			GroupId shareableId, long timestamp, boolean local,
			boolean accept) {
		return new ForumInvitationResponse(id, c, shareableId, timestamp, local,
				accept);
	}
}
