package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.briar.api.blog.BlogInvitationResponse;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogInvitationFactoryImpl
		implements InvitationFactory<Blog, BlogInvitationResponse> {

	@Inject
	BlogInvitationFactoryImpl() {
	}
}
