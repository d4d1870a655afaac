package org.vallavex.briar.api.blog;

import java.util.Collection;
import java.util.List;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each identity has a personal blog, and so has each contact, which is
 * shared with that contact as ours is.
 */
@NotNullByDefault
public interface BlogManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.blog");

	int MAJOR_VERSION = 0;

	/**
	 * In UTF-8 bytes; a comment's text has the same limit.
	 */
	int MAX_BLOG_POST_TEXT_LENGTH = 15 * 1024;

	Collection<Blog> getBlogs() throws DbException;

	/**
	 * Takes a post already built, for example by BlogPostFactory.createBlogPost, and returns its
	 * header.
	 */
	BlogPostHeader addLocalPost(Message post) throws DbException;

	/**
	 * Adds to the author's blog a comment on the post, which it quotes.
	 */
	BlogPostHeader addLocalComment(LocalAuthor author, String comment,
			BlogPostHeader post) throws DbException;

	/**
	 * Returns the posts and comments of every blog.
	 */
	List<BlogPostHeader> getFeed() throws DbException;
}
