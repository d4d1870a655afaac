/*
 * Checks incoming forum posts for the validation manager and turns each valid one into metadata
 * and dependencies. validateMessage checks the body fields, rebuilds the signed list in the order
 * ForumPostFactoryImpl signs it, and verifies the signature. metadata builds the stored dictionary
 * and is static, so it can be called without a validator instance.
 */
package org.vallavex.briar.forum;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.api.forum.ForumManager.MAX_FORUM_POST_TEXT_LENGTH;
import static org.vallavex.briar.api.forum.ForumPostFactory.SIGNING_LABEL_POST;

/**
 * A post is [parent ID or null, author, text, signature], signed by the
 * author over the forum's ID, the timestamp, the parent, author and text. A
 * reply depends on its parent, which must be in the same forum.
 */
@Immutable
@NotNullByDefault
class ForumPostValidator extends BdfMessageValidator {

	/**
	 * Metadata keys written by metadata; KEY_PARENT is present only for replies.
	 */
	static final String KEY_TIMESTAMP = "timestamp";
	static final String KEY_PARENT = "parent";
	static final String KEY_AUTHOR = "author";

	ForumPostValidator(ClientHelper clientHelper,
			MetadataEncoder metadataEncoder, Clock clock) {
		super(clientHelper, metadataEncoder, clock);
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws InvalidMessageException, FormatException {
		checkSize(body, 4);
		// A null parent marks a top-level post; otherwise the parent must be exactly
		// UniqueId.LENGTH bytes, the length of a message ID.
		byte[] parent = body.getOptionalRaw(0);
		if (parent != null) checkLength(parent, UniqueId.LENGTH, UniqueId.LENGTH);
		BdfList authorList = body.getList(1);
		// The author list is parsed and checked here, and is kept as received for the signature
		// check and the metadata.
		Author author = clientHelper.parseAndValidateAuthor(authorList);
		String text = body.getString(2);
		checkLength(text, 1, MAX_FORUM_POST_TEXT_LENGTH);
		byte[] signature = body.getRaw(3);
		try {
			// The group ID and timestamp come from the message, not the body, so a post copied to
			// another forum or another time fails verification.
			clientHelper.verifySignature(signature, SIGNING_LABEL_POST,
					BdfList.of(g.getId(), m.getTimestamp(), parent, authorList,
							text), author.getPublicKey());
		} catch (GeneralSecurityException e) {
			// A bad signature makes the message invalid, while a FormatException from a malformed
			// field propagates unchanged.
			throw new InvalidMessageException(e);
		}
		// Received posts are stored as unread, and a top-level post has no dependencies.
		return new BdfMessageContext(metadata(m, body, false), parent == null
				? emptyList() : singletonList(new MessageId(parent)));
	}

	/**
	 * The metadata of a valid post, ours or a contact's.
	 */
	static BdfDictionary metadata(Message m, BdfList body, boolean read)
			throws FormatException {
		// The author is stored as the raw list at element 1 of the body, the author's place in the
		// post layout.
		BdfDictionary meta = BdfDictionary.of(
				new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()),
				new BdfEntry(KEY_AUTHOR, body.getList(1)),
				new BdfEntry(MSG_KEY_READ, read));
		@Nullable byte[] parent = body.getOptionalRaw(0);
		if (parent != null) meta.put(KEY_PARENT, parent);
		return meta;
	}
}
