/*
 * Turns the fields of a blog sharing response into a BlogInvitationResponse, passing each value
 * through unchanged and in the same order.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogInvitationFactoryImpl
		implements InvitationFactory<Blog, BlogInvitationResponse> {

	@Inject
	BlogInvitationFactoryImpl() {
	}

	/**
	 * Nothing is checked here, so ids, timestamp and flags must already be valid; accept is stored
	 * as given, and the response records whether it was accepted or declined.
	 */
	@Override
	public BlogInvitationResponse createResponse(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, ContactId c,
			GroupId shareableId, boolean accept) {
		return new BlogInvitationResponse(id, groupId, timestamp, local,
				read, c, shareableId, accept);
	}
}
