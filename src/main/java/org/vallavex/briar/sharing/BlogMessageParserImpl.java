package org.vallavex.briar.sharing;

import org.vallavex.briar.api.blog.Blog;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogMessageParserImpl implements MessageParser<Blog> {

	private final ClientHelper clientHelper;
	private final BlogFactory blogFactory;

	@Inject
	BlogMessageParserImpl(ClientHelper clientHelper,
			BlogFactory blogFactory) {
		this.clientHelper = clientHelper;
		this.blogFactory = blogFactory;
	}
}
