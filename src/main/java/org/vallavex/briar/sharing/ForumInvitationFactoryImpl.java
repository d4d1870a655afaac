package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumInvitationFactoryImpl
		implements InvitationFactory<Forum, ForumInvitationResponse> {

	@Inject
	ForumInvitationFactoryImpl() {
	}
}
