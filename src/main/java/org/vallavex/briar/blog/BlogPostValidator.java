/*
 * Checks incoming blog posts and comments against the blog group they arrive in, and builds the
 * metadata kept for each valid one. validateMessage takes the signing author from the group, then
 * branches on the number in body element 0. A post goes straight to validatePost. A comment has
 * its own fields and signature checked first, and only then is the post it carries checked with
 * validatePost against the blog of that post's author. Signature failures arrive as
 * GeneralSecurityException and leave as InvalidMessageException, while a malformed structure
 * leaves as FormatException.
 */
package org.vallavex.briar.blog;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfMessageContext;
import org.vallavex.bramble.api.client.BdfMessageValidator;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.validation.InvalidMessageException;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogManager.MAX_BLOG_POST_TEXT_LENGTH;
import static org.vallavex.briar.api.blog.BlogPostFactory.SIGNING_LABEL_COMMENT;
import static org.vallavex.briar.api.blog.BlogPostFactory.SIGNING_LABEL_POST;

/**
 * A post is [POST, text, signature], signed by the blog's author over the
 * blog's ID, the timestamp and the text. A comment is [COMMENT, text, the
 * post's author, timestamp and body, signature], signed by the blog's author
 * over the same with the blog's ID and timestamp; the post it quotes must be
 * a valid post of its author's blog.
 */
@Immutable
@NotNullByDefault
class BlogPostValidator extends BdfMessageValidator {

	/**
	 * These are the only accepted values of body element 0, and the same number is stored under
	 * KEY_TYPE in the metadata.
	 */
	static final int POST = 0, COMMENT = 1;

	static final String KEY_TYPE = "type";
	static final String KEY_TIMESTAMP = "timestamp";
	/**
	 * Only comments carry this key, because metadata is given a null quoted ID for posts.
	 */
	static final String KEY_QUOTED_ID = "quotedId";

	private final MessageFactory messageFactory;
	private final BlogFactory blogFactory;

	BlogPostValidator(MessageFactory messageFactory, BlogFactory blogFactory,
			ClientHelper clientHelper, MetadataEncoder metadataEncoder,
			Clock clock) {
		super(clientHelper, metadataEncoder, clock);
		this.messageFactory = messageFactory;
		this.blogFactory = blogFactory;
	}

	@Override
	protected BdfMessageContext validateMessage(Message m, Group g,
			BdfList body) throws InvalidMessageException, FormatException {
		// The author comes from the group, not from the message, so a post or comment is accepted
		// only if it is signed with the key of the author who owns this blog.
		Author author = blogFactory.parseBlog(g).getAuthor();
		try {
			if (body.getLong(0) == POST) {
				validatePost(g.getId(), m.getTimestamp(), body, author);
				return new BdfMessageContext(metadata(m, body, null));
			}
			// Any type number other than POST or COMMENT is rejected here.
			if (body.getLong(0) != COMMENT) throw new FormatException();
			// A comment has six elements: type, comment text, the quoted post's author list, that
			// post's timestamp, that post's body, and the signature.
			checkSize(body, 6);
			String comment = body.getString(1);
			// The lower bound of 1 rejects an empty comment.
			checkLength(comment, 1, MAX_BLOG_POST_TEXT_LENGTH);
			BdfList postAuthorList = body.getList(2);
			Author postAuthor =
					clientHelper.parseAndValidateAuthor(postAuthorList);
			long postTimestamp = body.getLong(3);
			BdfList postBody = body.getList(4);
			// The signature covers the raw author list and the post body exactly as received,
			// together with this group's ID and this message's timestamp, so it does not hold for
			// another blog or another timestamp.
			clientHelper.verifySignature(body.getRaw(5), SIGNING_LABEL_COMMENT,
					BdfList.of(g.getId(), m.getTimestamp(), comment,
							postAuthorList, postTimestamp, postBody),
					author.getPublicKey());
			// The quoted post's blog ID is rebuilt from its author, so the post is checked as if
			// it sat in that author's blog, whatever group the comment arrived in.
			GroupId postBlog = blogFactory.createBlog(postAuthor).getId();
			validatePost(postBlog, postTimestamp, postBody, postAuthor);
			// The ID is that of a message built from the rebuilt blog ID, the quoted timestamp and
			// the serialised post body, so it names the quoted post as it would exist in its own
			// blog.
			MessageId quotedId = messageFactory.createMessage(postBlog,
					postTimestamp, clientHelper.toByteArray(postBody)).getId();
			return new BdfMessageContext(metadata(m, body, quotedId));
		} catch (GeneralSecurityException e) {
			throw new InvalidMessageException(e);
		}
	}

	/**
	 * Used both for top-level posts and for posts quoted in comments, with the group, timestamp
	 * and author supplied by the caller. The body must have exactly three elements with type POST,
	 * text of 1 to MAX_BLOG_POST_TEXT_LENGTH, and a signature over group ID, timestamp and text.
	 */
	private void validatePost(GroupId g, long timestamp, BdfList body,
			Author author) throws FormatException, GeneralSecurityException {
		checkSize(body, 3);
		if (body.getLong(0) != POST) throw new FormatException();
		String text = body.getString(1);
		checkLength(text, 1, MAX_BLOG_POST_TEXT_LENGTH);
		clientHelper.verifySignature(body.getRaw(2), SIGNING_LABEL_POST,
				BdfList.of(g, timestamp, text), author.getPublicKey());
	}

	/**
	 * The metadata of a valid post or comment, ours or a contact's.
	 */
	static BdfDictionary metadata(Message m, BdfList body,
			@Nullable MessageId quotedId) throws FormatException {
		// The type is copied from the body, but the timestamp is taken from the message itself and
		// not from any body field.
		BdfDictionary meta = BdfDictionary.of(
				new BdfEntry(KEY_TYPE, body.getLong(0)),
				new BdfEntry(KEY_TIMESTAMP, m.getTimestamp()));
		if (quotedId != null) meta.put(KEY_QUOTED_ID, quotedId);
		return meta;
	}
}
