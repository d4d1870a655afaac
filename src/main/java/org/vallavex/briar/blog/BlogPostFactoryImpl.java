/*
 * Builds signed blog posts and comments for a given group. Each message is stamped with the
 * current clock time. The signed list starts with the group ID and that time, binding the
 * signature to one blog and moment, while the body holds only the type and content with the
 * signature appended last. Empty or over-long text is rejected before signing.
 */
package org.vallavex.briar.blog;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.briar.api.blog.BlogManager.MAX_BLOG_POST_TEXT_LENGTH;
import static org.vallavex.briar.blog.BlogPostValidator.COMMENT;
import static org.vallavex.briar.blog.BlogPostValidator.POST;

@Immutable
@NotNullByDefault
class BlogPostFactoryImpl implements BlogPostFactory {

	private final ClientHelper clientHelper;
	private final Clock clock;

	@Inject
	BlogPostFactoryImpl(ClientHelper clientHelper,
			Clock clock) {
		this.clientHelper = clientHelper;
		this.clock = clock;
	}

	@Override
	public Message createBlogPost(GroupId g, LocalAuthor author, String text) {
		// The same time is both signed and used as the message timestamp.
		long now = clock.currentTimeMillis();
		// Type, text, signature
		return sign(g, now, author, SIGNING_LABEL_POST,
				BdfList.of(g, now, text), BdfList.of(POST, text));
	}

	@Override
	public Message createBlogComment(GroupId g, LocalAuthor author,
			String comment, Author postAuthor, long postTimestamp,
			BdfList postBody) {
		long now = clock.currentTimeMillis();
		// The quoted post's author is embedded as a list, so a reader can rebuild the quoted
		// header from the comment alone.
		BdfList postAuthorList = clientHelper.toList(postAuthor);
		// Type, comment, the post's author, timestamp and body, signature
		return sign(g, now, author, SIGNING_LABEL_COMMENT,
				BdfList.of(g, now, comment, postAuthorList, postTimestamp,
						postBody),
				BdfList.of(COMMENT, comment, postAuthorList, postTimestamp,
						postBody));
	}

	private Message sign(GroupId g, long timestamp, LocalAuthor author,
			String label, BdfList toSign, BdfList body) {
		try {
			// Index 1 holds the post text or the comment, whose length must be between 1 and
			// MAX_BLOG_POST_TEXT_LENGTH; a violation is reported as the caller's error.
			checkLength(body.getString(1), 1, MAX_BLOG_POST_TEXT_LENGTH);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
		try {
			// The signature is appended to the body list that was passed in, making it the last
			// element after the content.
			body.add(clientHelper.sign(label, toSign, author.getPrivateKey()));
			return clientHelper.createMessage(g, timestamp, body);
		} catch (FormatException | GeneralSecurityException e) {
			// Signing and encoding errors are rethrown as AssertionError, so callers see no
			// checked exception.
			throw new AssertionError(e);
		}
	}
}
