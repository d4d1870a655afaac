package org.vallavex.briar.sharing;

import org.vallavex.briar.api.forum.Forum;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumMessageParserImpl implements MessageParser<Forum> {

	private final ClientHelper clientHelper;
	private final ForumFactory forumFactory;

	@Inject
	ForumMessageParserImpl(ClientHelper clientHelper,
			ForumFactory forumFactory) {
		this.clientHelper = clientHelper;
		this.forumFactory = forumFactory;
	}
}
