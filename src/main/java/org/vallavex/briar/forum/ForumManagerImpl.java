package org.vallavex.briar.forum;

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
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.forum.event.ForumPostReceivedEvent;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.forum.ForumPostValidator.KEY_AUTHOR;
import static org.vallavex.briar.forum.ForumPostValidator.KEY_PARENT;
import static org.vallavex.briar.forum.ForumPostValidator.KEY_TIMESTAMP;

/**
 * Our own posts are stored with the metadata that the validator gives a
 * contact's post, and counted as the hook counts theirs.
 */
@ThreadSafe
@NotNullByDefault
class ForumManagerImpl extends BdfIncomingMessageHook implements ForumManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final AuthorManager authorManager;
	private final ForumFactory forumFactory;
	private final ForumPostFactory forumPostFactory;
	private final MessageTracker messageTracker;

	@Inject
	ForumManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			MetadataParser metadataParser,
			AuthorManager authorManager,
			ForumFactory forumFactory,
			ForumPostFactory forumPostFactory,
			MessageTracker messageTracker) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.authorManager = authorManager;
		this.forumFactory = forumFactory;
		this.forumPostFactory = forumPostFactory;
		this.messageTracker = messageTracker;
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		messageTracker.trackIncomingMessage(txn, m);
		txn.attach(new ForumPostReceivedEvent(m.getGroupId(),
				header(txn, m.getId(), meta, body)));
		return true;
	}

	@Override
	public Forum addForum(String name) throws DbException {
		// A new random salt each time means adding the same name twice makes two forums.
		Forum f = forumFactory.createForum(name);
		db.transaction(false, txn -> db.addGroup(txn, f.getGroup()));
		return f;
	}

	@Override
	public void removeForum(Forum f) throws DbException {
		db.transaction(false, txn -> db.removeGroup(txn, f.getGroup()));
	}

	@Override
	public Forum getForum(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> parse(db.getGroup(txn, g)));
	}

	@Override
	public Collection<Forum> getForums() throws DbException {
		return db.transactionWithResult(true, txn -> {
			List<Forum> forums = new ArrayList<>();
			// One forum whose descriptor fails to parse fails the whole list.
			for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION))
				forums.add(parse(g));
			return forums;
		});
	}

	private Forum parse(Group g) throws DbException {
		try {
			return forumFactory.parseForum(g);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public Message createLocalPost(GroupId g, String text, long timestamp,
			@Nullable MessageId parent, LocalAuthor author) {
		// The factory checks the text length. Empty or over-long text throws
		// IllegalArgumentException.
		return forumPostFactory.createPost(g, timestamp, parent, author, text);
	}

	@Override
	public PostHeader addLocalPost(Message post) throws DbException {
		return db.transactionWithResult(false, txn -> {
			try {
				BdfList body = clientHelper.toList(post);
				// Our post gets the same metadata the validator gives a contact's post, marked
				// read.
				BdfDictionary meta =
						ForumPostValidator.metadata(post, body, true);
				clientHelper.addLocalMessage(txn, post, meta, true);
				messageTracker.trackOutgoingMessage(txn, post);
				return header(txn, post.getId(), meta, body);
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public List<PostHeader> getPostHeaders(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				List<PostHeader> headers = new ArrayList<>();
				// Each message's body is loaded alongside its metadata to get the text.
				for (Entry<MessageId, BdfDictionary> e : clientHelper
						.getMessageMetadataAsDictionary(txn, g).entrySet()) {
					headers.add(header(txn, e.getKey(), e.getValue(),
							clientHelper.getMessageAsList(txn, e.getKey())));
				}
				return headers;
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	private PostHeader header(Transaction txn, MessageId id,
			BdfDictionary meta, BdfList body)
			throws DbException, FormatException {
		Author author =
				clientHelper.parseAndValidateAuthor(meta.getList(KEY_AUTHOR));
		// The parent is absent for a top-level post.
		byte[] parent = meta.getOptionalRaw(KEY_PARENT);
		// Body index 2 is the text, as in [parent, author, text, signature].
		return new PostHeader(id, parent == null ? null : new MessageId(parent),
				meta.getLong(KEY_TIMESTAMP), author,
				authorManager.getAuthorInfo(txn, author.getId()),
				body.getString(2), meta.getBoolean(MSG_KEY_READ));
	}

	@Override
	public void setReadFlag(GroupId g, MessageId m, boolean read)
			throws DbException {
		db.transaction(false,
				txn -> messageTracker.setReadFlag(txn, g, m, read));
	}

	@Override
	public GroupCount getGroupCount(GroupId g) throws DbException {
		return messageTracker.getGroupCount(g);
	}
}
