/*
 * Reads a blog descriptor into a Blog and exposes the group and display name that the generic
 * sharing code needs. The whole descriptor goes to ClientHelper.parseAndValidateAuthor, so its
 * expected layout is whatever that method accepts. The blog is then built from the resulting
 * author.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.blog.Blog;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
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

	/**
	 * A FormatException from author parsing or validation reaches the caller unchanged; no blog is
	 * created in that case.
	 */
	@Override
	public Blog parseShareable(BdfList descriptor) throws FormatException {
		return blogFactory.createBlog(
				clientHelper.parseAndValidateAuthor(descriptor));
	}

	@Override
	public Group getGroup(Blog b) {
		return b.getGroup();
	}

	/**
	 * A blog has no separate title here; its name is its author's name.
	 */
	@Override
	public String getName(Blog b) {
		return b.getAuthor().getName();
	}
}
