package org.vallavex.briar.api.blog;

import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BlogPostFactory {

	/**
	 * Posts and comments are signed under different labels, so a signature over one never verifies
	 * as the other. Changing a label stops existing signatures from verifying.
	 */
	String SIGNING_LABEL_POST = "org.vallavex.briar.blog/POST";

	String SIGNING_LABEL_COMMENT = "org.vallavex.briar.blog/COMMENT";

	/**
	 * Creates a post, timed now, in the author's blog. Throws
	 * IllegalArgumentException if the text is empty or too long.
	 */
	Message createBlogPost(GroupId g, LocalAuthor author, String text);

	/**
	 * Creates a comment, timed now, in the author's blog on a post, which it
	 * quotes whole: the post's author, timestamp and body.
	 */
	Message createBlogComment(GroupId g, LocalAuthor author, String comment,
			Author postAuthor, long postTimestamp, BdfList postBody);
}
