/*
 * Builds signed forum posts in the layout that ForumPostValidator accepts: the body is [parent or
 * null, author, text, signature], and the signature covers the group ID, timestamp, parent, author
 * and text.
 */
package org.vallavex.briar.forum;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.briar.api.forum.ForumManager.MAX_FORUM_POST_TEXT_LENGTH;

@Immutable
@NotNullByDefault
class ForumPostFactoryImpl implements ForumPostFactory {

	private final ClientHelper clientHelper;

	@Inject
	ForumPostFactoryImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public Message createPost(GroupId g, long timestamp,
			@Nullable MessageId parent, LocalAuthor author, String text) {
		try {
			// Text outside 1 to MAX_FORUM_POST_TEXT_LENGTH is refused with
			// IllegalArgumentException before anything is signed.
			checkLength(text, 1, MAX_FORUM_POST_TEXT_LENGTH);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
		// The same author list goes into both the signed list and the body, so the validator,
		// which verifies against the body's author list, sees what was signed.
		BdfList authorList = clientHelper.toList(author);
		try {
			// The group ID and timestamp are signed but not put in the body; the validator takes
			// them from the message instead.
			byte[] signature = clientHelper.sign(SIGNING_LABEL_POST,
					BdfList.of(g, timestamp, parent, authorList, text),
					author.getPrivateKey());
			// Parent or null, author, text, signature
			return clientHelper.createMessage(g, timestamp,
					BdfList.of(parent, authorList, text, signature));
		} catch (FormatException | GeneralSecurityException e) {
			throw new AssertionError(e);
		}
	}
}
