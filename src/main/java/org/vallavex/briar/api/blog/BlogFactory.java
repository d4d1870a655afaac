/*
 * Builds an author's blog, or reads a blog back from its group, failing with FormatException.
 */
package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogFactory {

	Blog createBlog(Author a);

	Blog parseBlog(Group g) throws FormatException;
}
