package org.vallavex.briar.api.forum;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumPostFactory {

	/**
	 * Posts are signed under this label, so a post's signature cannot pass as one for another kind
	 * of message. Signer and verifier must use the same label.
	 */
	String SIGNING_LABEL_POST = "org.vallavex.briar.forum/POST";

	/**
	 * Creates a post signed by the author: a reply if the parent is given.
	 * Throws IllegalArgumentException if the text is empty or too long.
	 */
	Message createPost(GroupId g, long timestamp, @Nullable MessageId parent,
			LocalAuthor author, String text);
}
