/*
 * Maps an author to a blog group whose descriptor is the author's BDF encoding, so the same author
 * always yields the same group and ID. It also recovers the author from a group's descriptor.
 */
package org.vallavex.briar.blog;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogManager.CLIENT_ID;
import static org.vallavex.briar.api.blog.BlogManager.MAJOR_VERSION;

@Immutable
@NotNullByDefault
class BlogFactoryImpl implements BlogFactory {

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;

	@Inject
	BlogFactoryImpl(GroupFactory groupFactory,
			ClientHelper clientHelper) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
	}

	@Override
	public Blog createBlog(Author a) {
		try {
			// The descriptor is the author turned into a list and then into bytes; parseBlog
			// reverses both steps.
			return new Blog(groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
					clientHelper.toByteArray(clientHelper.toList(a))), a);
		} catch (FormatException e) {
			// Encoding an author is treated as unable to fail, so a failure is raised as
			// AssertionError rather than a checked exception.
			throw new AssertionError(e);
		}
	}

	@Override
	public Blog parseBlog(Group g) throws FormatException {
		// The author is validated as well as parsed, so a malformed descriptor throws
		// FormatException here.
		BdfList author = clientHelper.toList(g.getDescriptor());
		return new Blog(g, clientHelper.parseAndValidateAuthor(author));
	}
}
