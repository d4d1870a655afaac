/*
 * Keeps one blog group per author: ours is added each time the database opens, and a contact's is
 * added, and shared with them alongside ours, when the contact is added. Incoming and local
 * messages become BlogPostHeader values built by header. It takes the author from the group's
 * descriptor and, for a comment, the quoted post's author, timestamp and text from inside the
 * comment's body. Each local post or comment is stored through addLocal in its own write
 * transaction, while getBlogs and getFeed read every group of this client in read-only
 * transactions.
 */
package org.vallavex.briar.blog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogFactory;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.api.blog.BlogPostHeader;
import org.vallavex.briar.api.blog.event.BlogPostReceivedEvent;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.briar.blog.BlogPostValidator.KEY_QUOTED_ID;
import static org.vallavex.briar.blog.BlogPostValidator.KEY_TIMESTAMP;

/**
 * Our own posts are stored with the metadata that the validator gives a
 * contact's.
 */
@ThreadSafe
@NotNullByDefault
class BlogManagerImpl extends BdfIncomingMessageHook
		implements BlogManager, OpenDatabaseHook, ContactHook {

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final BlogFactory blogFactory;
	private final BlogPostFactory blogPostFactory;

	@Inject
	BlogManagerImpl(DatabaseComponent db,
			IdentityManager identityManager,
			AuthorManager authorManager,
			ClientHelper clientHelper,
			MetadataParser metadataParser,
			BlogFactory blogFactory,
			BlogPostFactory blogPostFactory) {
		super(clientHelper);
		this.db = db;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.blogFactory = blogFactory;
		this.blogPostFactory = blogPostFactory;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// Runs on each database open; the group comes from the local author, so it is the same
		// group each time.
		db.addGroup(txn, ourBlog(txn).getGroup());
	}

	private Blog ourBlog(Transaction txn) throws DbException {
		return blogFactory.createBlog(identityManager.getLocalAuthor(txn));
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Blog theirs = blogFactory.createBlog(c.getAuthor());
		db.addGroup(txn, theirs.getGroup());
		// Sharing here is unconditional, with no client visibility check: both the contact's blog
		// and ours become SHARED.
		db.setGroupVisibility(txn, c.getId(), theirs.getId(), SHARED);
		db.setGroupVisibility(txn, c.getId(), ourBlog(txn).getId(), SHARED);
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		Blog theirs = blogFactory.createBlog(c.getAuthor());
		// Checked first so that removing a contact whose blog group is already gone does nothing;
		// our own blog is never removed here.
		if (db.containsGroup(txn, theirs.getId()))
			db.removeGroup(txn, theirs.getGroup());
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// The header is built from the metadata the validator stored and from the parsed body, and
		// the event is attached to the transaction.
		txn.attach(new BlogPostReceivedEvent(header(txn,
				db.getGroup(txn, m.getGroupId()), m.getId(), meta, body)));
		return true;
	}

	@Override
	public Collection<Blog> getBlogs() throws DbException {
		return db.transactionWithResult(true, txn -> {
			List<Blog> blogs = new ArrayList<>();
			for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION)) {
				try {
					blogs.add(blogFactory.parseBlog(g));
				} catch (FormatException e) {
					// One group with an unreadable descriptor fails the whole listing.
					throw new DbException(e);
				}
			}
			return blogs;
		});
	}

	@Override
	public BlogPostHeader addLocalPost(Message post) throws DbException {
		return db.transactionWithResult(false,
				txn -> addLocal(txn, post, null));
	}

	@Override
	public BlogPostHeader addLocalComment(LocalAuthor author, String comment,
			BlogPostHeader post) throws DbException {
		return db.transactionWithResult(false, txn -> {
			try {
				// The comment goes into the commenter's own blog, derived from author. It embeds
				// the quoted post's author, timestamp and whole stored body, read back from the
				// database by the post's ID.
				Message m = blogPostFactory.createBlogComment(
						blogFactory.createBlog(author).getId(), author, comment,
						post.getAuthor(), post.getTimestamp(),
						clientHelper.getMessageAsList(txn, post.getId()));
				// The post's ID becomes the quoted ID in the comment's metadata.
				return addLocal(txn, m, post.getId());
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	private BlogPostHeader addLocal(Transaction txn, Message m,
			@Nullable MessageId quotedId) throws DbException {
		try {
			BdfList body = clientHelper.toList(m);
			// Uses the same metadata the validator produces for a received message, so header and
			// getFeed treat local and remote posts alike.
			BdfDictionary meta =
					BlogPostValidator.metadata(m, body, quotedId);
			clientHelper.addLocalMessage(txn, m, meta, true);
			// The group is read back from the database because header needs its author descriptor.
			return header(txn, db.getGroup(txn, m.getGroupId()), m.getId(),
					meta, body);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public List<BlogPostHeader> getFeed() throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				List<BlogPostHeader> feed = new ArrayList<>();
				// Every message in every blog group becomes a header, with its body read again for
				// each one; no sorting or filtering is applied.
				for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION)) {
					for (Entry<MessageId, BdfDictionary> e : clientHelper
							.getMessageMetadataAsDictionary(txn, g.getId())
							.entrySet()) {
						feed.add(header(txn, g, e.getKey(), e.getValue(),
								clientHelper.getMessageAsList(txn,
										e.getKey())));
					}
				}
				return feed;
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	private BlogPostHeader header(Transaction txn, Group g, MessageId id,
			BdfDictionary meta, BdfList body)
			throws DbException, FormatException {
		// The author comes from the group descriptor, not from the message, so each header names
		// the blog's owner.
		Author author = blogFactory.parseBlog(g).getAuthor();
		byte[] quotedId = meta.getOptionalRaw(KEY_QUOTED_ID);
		BlogPostHeader quoted = null;
		// Example: a body [type, "nice", author list, 1000, [type, "hello", signature], signature]
		// gives a quoted header with timestamp 1000 and text "hello" and an outer header with text
		// "nice". The quoted header has no quoted part of its own, so nesting stops at one level.
		if (quotedId != null) {
			// The comment holds the post's author, timestamp and body
			Author postAuthor =
					clientHelper.parseAndValidateAuthor(body.getList(2));
			quoted = new BlogPostHeader(new MessageId(quotedId),
					blogFactory.createBlog(postAuthor).getId(),
					body.getLong(3), postAuthor,
					authorManager.getAuthorInfo(txn, postAuthor.getId()),
					body.getList(4).getString(1), null);
		}
		// The timestamp comes from the stored metadata and the text from index 1 of the body,
		// which holds the post's text or the comment.
		return new BlogPostHeader(id, g.getId(), meta.getLong(KEY_TIMESTAMP),
				author, authorManager.getAuthorInfo(txn, author.getId()),
				body.getString(1), quoted);
	}
}
