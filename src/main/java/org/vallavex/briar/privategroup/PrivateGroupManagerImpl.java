package org.vallavex.briar.privategroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.event.GroupMessageReceivedEvent;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;
import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.privategroup.GroupMessageValidator.JOIN;
import static org.vallavex.briar.privategroup.GroupMessageValidator.KEY_JOIN;
import static org.vallavex.briar.privategroup.GroupMessageValidator.KEY_MEMBER;
import static org.vallavex.briar.privategroup.GroupMessageValidator.KEY_PARENT;
import static org.vallavex.briar.privategroup.GroupMessageValidator.KEY_TIMESTAMP;
import static org.vallavex.briar.privategroup.GroupMessageValidator.KEY_TYPE;
import static org.vallavex.briar.privategroup.GroupMessageValidator.POST;

/**
 * Our own messages are stored with the metadata that the validator gives a
 * member's, and our posts counted as the hook counts theirs.
 */
@ThreadSafe
@NotNullByDefault
class PrivateGroupManagerImpl extends BdfIncomingMessageHook
		implements PrivateGroupManager {

	/**
	 * Group metadata key for the ID of our own join message. addPrivateGroup writes it and
	 * getOwnJoinMessageId reads it.
	 */
	private static final String GROUP_KEY_OWN_JOIN = "ownJoin";

	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final DatabaseComponent db;
	private final PrivateGroupFactory privateGroupFactory;
	private final ContactManager contactManager;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final MessageTracker messageTracker;

	@Inject
	PrivateGroupManagerImpl(ClientHelper clientHelper,
			MetadataParser metadataParser,
			DatabaseComponent db,
			PrivateGroupFactory privateGroupFactory,
			ContactManager contactManager,
			IdentityManager identityManager,
			AuthorManager authorManager,
			MessageTracker messageTracker) {
		super(clientHelper);
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.db = db;
		this.privateGroupFactory = privateGroupFactory;
		this.contactManager = contactManager;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.messageTracker = messageTracker;
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// Join messages are accepted without further checks. Only posts are checked, tracked as
		// incoming and announced by an event.
		if (meta.getLong(KEY_TYPE) == POST) {
			// The post's join message must be its author's, its parent a post
			BdfDictionary join = clientHelper.getMessageMetadataAsDictionary(
					txn, new MessageId(meta.getRaw(KEY_JOIN)));
			// Authors are compared after parsing from metadata. A post naming another author's
			// join message, or a post in place of a join, is rejected.
			if (join.getLong(KEY_TYPE) != JOIN || !member(join).equals(
					member(meta))) {
				throw new FormatException();
			}
			byte[] parent = meta.getOptionalRaw(KEY_PARENT);
			// A parent must be a post, never a join message.
			if (parent != null && clientHelper.getMessageMetadataAsDictionary(
					txn, new MessageId(parent)).getLong(KEY_TYPE) != POST) {
				throw new FormatException();
			}
			messageTracker.trackIncomingMessage(txn, m);
			txn.attach(new GroupMessageReceivedEvent(m.getGroupId(),
					header(txn, m.getId(), meta, body)));
		}
		return true;
	}

	private Author member(BdfDictionary meta) throws FormatException {
		return clientHelper.parseAndValidateAuthor(meta.getList(KEY_MEMBER));
	}

	@Override
	public void addPrivateGroup(PrivateGroup group, Message joinMessage)
			throws DbException {
		db.transaction(false, txn -> addPrivateGroup(txn, group, joinMessage));
	}

	@Override
	public void addPrivateGroup(Transaction txn, PrivateGroup group,
			Message joinMessage) throws DbException {
		// The group is added first because the join message is stored in it.
		db.addGroup(txn, group.getGroup());
		try {
			// Our join gets the same metadata a member's would, with read set to true.
			clientHelper.addLocalMessage(txn, joinMessage,
					GroupMessageValidator.metadata(joinMessage,
							clientHelper.toList(joinMessage), true), true);
			// Records our join ID so later posts can name it as their joinMessageId.
			clientHelper.mergeGroupMetadata(txn, group.getId(),
					BdfDictionary.of(new BdfEntry(GROUP_KEY_OWN_JOIN,
							joinMessage.getId())));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public void removePrivateGroup(GroupId g) throws DbException {
		db.transaction(false, txn -> db.removeGroup(txn, db.getGroup(txn, g)));
	}

	@Override
	public PrivateGroup getPrivateGroup(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> parse(db.getGroup(txn, g)));
	}

	@Override
	public Collection<PrivateGroup> getPrivateGroups() throws DbException {
		// One unparseable group fails the whole listing with DbException instead of being skipped.
		return db.transactionWithResult(true, txn -> {
			List<PrivateGroup> groups = new ArrayList<>();
			for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION))
				groups.add(parse(g));
			return groups;
		});
	}

	private PrivateGroup parse(Group g) throws DbException {
		try {
			return privateGroupFactory.parsePrivateGroup(g);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public MessageId getOwnJoinMessageId(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				return new MessageId(clientHelper
						.getGroupMetadataAsDictionary(txn, g)
						.getRaw(GROUP_KEY_OWN_JOIN));
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public PostHeader addLocalMessage(Message post) throws DbException {
		return db.transactionWithResult(false, txn -> {
			try {
				BdfList body = clientHelper.toList(post);
				BdfDictionary meta =
						GroupMessageValidator.metadata(post, body, true);
				clientHelper.addLocalMessage(txn, post, meta, true);
				messageTracker.trackOutgoingMessage(txn, post);
				return header(txn, post.getId(), meta, body);
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public List<PostHeader> getHeaders(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				List<PostHeader> headers = new ArrayList<>();
				// Text is not kept in metadata, so each post body is loaded to read element 4.
				for (Entry<MessageId, BdfDictionary> e :
						getMessages(txn, g, POST).entrySet()) {
					headers.add(header(txn, e.getKey(), e.getValue(),
							clientHelper.getMessageAsList(txn, e.getKey())));
				}
				return headers;
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public List<Author> getMembers(GroupId g) throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				// Members are ordered by join timestamp, and List.sort is stable, so equal
				// timestamps keep the map's order. For example, joins at 30, 10 and 20 list as 10,
				// 20, 30. Our own join is included because it carries the same metadata.
				List<Pair<Long, Author>> joins = new ArrayList<>();
				for (BdfDictionary meta : getMessages(txn, g, JOIN).values())
					joins.add(new Pair<>(meta.getLong(KEY_TIMESTAMP),
							member(meta)));
				joins.sort(comparingLong(Pair::getFirst));
				List<Author> members = new ArrayList<>();
				for (Pair<Long, Author> p : joins) members.add(p.getSecond());
				return members;
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	private Map<MessageId, BdfDictionary> getMessages(Transaction txn,
			GroupId g, int type) throws DbException, FormatException {
		return clientHelper.getMessageMetadataAsDictionary(txn, g,
				BdfDictionary.of(new BdfEntry(KEY_TYPE, type)));
	}

	/**
	 * Valid only for posts: body element 4 is the text, and only post metadata holds MSG_KEY_READ.
	 */
	private PostHeader header(Transaction txn, MessageId id,
			BdfDictionary meta, BdfList body)
			throws DbException, FormatException {
		Author author = member(meta);
		byte[] parent = meta.getOptionalRaw(KEY_PARENT);
		return new PostHeader(id, parent == null ? null : new MessageId(parent),
				meta.getLong(KEY_TIMESTAMP), author,
				authorManager.getAuthorInfo(txn, author.getId()),
				body.getString(4), meta.getBoolean(MSG_KEY_READ));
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
