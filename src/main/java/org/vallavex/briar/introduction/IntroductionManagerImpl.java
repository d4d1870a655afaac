/*
 * Conversation client for introductions. Its hooks create, hide or remove a group for each
 * contact. Each validated incoming message is routed by session and group to the introducer engine
 * or the introducee engine. After each step, the session is written back to the local group in the
 * same transaction. Message metadata is turned into headers for the conversation view, and the
 * counts and deletion answers are derived from those headers. Every entry point loads a session,
 * lets an engine change it, and stores it before the transaction ends.
 */
package org.vallavex.briar.introduction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent;
import org.vallavex.briar.api.introduction.IntroductionRequest;
import org.vallavex.briar.api.introduction.IntroductionResponse;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.introduction.IntroductionConstants.*;

/**
 * Each contact shares a group with us, whose metadata names the contact;
 * the sessions are kept in the metadata of a local group, by session ID.
 */
@ThreadSafe
@NotNullByDefault
class IntroductionManagerImpl extends BdfIncomingMessageHook
		implements IntroductionManager, ConversationClient, ContactHook,
		ClientVersioningHook, OpenDatabaseHook {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;
	private final ContactManager contactManager;
	private final MessageParser messageParser;
	private final SessionEncoder sessionEncoder;
	private final SessionParser sessionParser;
	private final IntroducerProtocolEngine introducerEngine;
	private final IntroduceeProtocolEngine introduceeEngine;
	private final IntroductionCrypto crypto;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final Group localGroup;

	@Inject
	IntroductionManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory,
			ContactManager contactManager,
			MessageParser messageParser,
			SessionEncoder sessionEncoder,
			SessionParser sessionParser,
			IntroducerProtocolEngine introducerEngine,
			IntroduceeProtocolEngine introduceeEngine,
			IntroductionCrypto crypto,
			IdentityManager identityManager,
			AuthorManager authorManager) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.contactManager = contactManager;
		this.messageParser = messageParser;
		this.sessionEncoder = sessionEncoder;
		this.sessionParser = sessionParser;
		this.introducerEngine = introducerEngine;
		this.introduceeEngine = introduceeEngine;
		this.crypto = crypto;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		// The local group is built once here. onDatabaseOpened adds it to the database if it is
		// missing.
		localGroup = contactGroupFactory.createLocalGroup(CLIENT_ID,
				MAJOR_VERSION);
	}

	@Override
	public ClientId getClientId() {
		return CLIENT_ID;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// The check keeps the group from being added again on each open.
		if (!db.containsGroup(txn, localGroup.getId()))
			db.addGroup(txn, localGroup);
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// getContactGroup is called afresh wherever a contact's group is needed. Removal,
		// visibility changes and the checks in respondToIntroduction rely on it returning the same
		// group for the same contact.
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		db.setGroupVisibility(txn, c.getId(), g.getId(),
				clientVersioningManager.getClientVisibility(txn, c.getId(),
						CLIENT_ID, MAJOR_VERSION));
		try {
			// The stored contact ID lets getContactId map a group back to its contact. An encoding
			// failure is treated as impossible.
			clientHelper.mergeGroupMetadata(txn, g.getId(), BdfDictionary.of(
					new BdfEntry(GROUP_KEY_CONTACT_ID, c.getId().getInt())));
		} catch (FormatException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		db.removeGroup(txn, getContactGroup(c));
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c,
			Visibility v) throws DbException {
		db.setGroupVisibility(txn, c.getId(), getContactGroup(c).getId(), v);
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// A message for an unknown session is accepted only if it is a REQUEST. An introducer
		// session takes messages from either introducee's group and passes on the side index. An
		// introducee session takes messages only from the introducer's group, which is side 0.
		// Anything else throws FormatException.
		int type = (int) body.getLong(0);
		ContactId c = getContactId(txn, m.getGroupId());
		Session s = getSession(txn, body.getRaw(1));
		if (s == null) {
			if (type != REQUEST) throw new FormatException();
			s = introduceeEngine.onRequest(txn, m, body,
					db.getContact(txn, c));
		} else if (s.introducer && s.side(m.getGroupId()) >= 0) {
			introducerEngine.onMessage(txn, s, s.side(m.getGroupId()), body);
		} else if (!s.introducer && s.side(m.getGroupId()) == 0) {
			introduceeEngine.onMessage(txn, s, body);
		} else {
			throw new FormatException();
		}
		// The session is stored after every step, including a newly created one.
		storeSession(txn, s);
		ConversationMessageHeader h = header(m.getId(), m.getGroupId(), meta,
				body, s);
		// Messages that get no header are relayed traffic. They are marked read at once, and no
		// event is attached for them.
		if (h == null) {
			clientHelper.mergeMessageMetadata(txn, m.getId(),
					BdfDictionary.of(new BdfEntry(MSG_KEY_READ, true)));
		} else {
			txn.attach(new ConversationMessageReceivedEvent(h, c));
		}
		return false;
	}

	@Override
	public void makeIntroduction(Contact c1, Contact c2, @Nullable String text)
			throws DbException {
		db.transaction(false, txn -> {
			// The same now goes into the session ID and into start. Each introducee recomputes the
			// ID from the request's timestamp in onRequest, so the two must agree.
			long now = System.currentTimeMillis();
			Session s = introducerEngine.start(txn, crypto.getSessionId(
					identityManager.getLocalAuthor(txn).getId(),
					c1.getAuthor().getId(), c2.getAuthor().getId(), now),
					getContactGroup(c1).getId(), c1.getAuthor(),
					getContactGroup(c2).getId(), c2.getAuthor(), text, now);
			storeSession(txn, s);
		});
	}

	@Override
	public void respondToIntroduction(ContactId introducer, byte[] sessionId,
			boolean accept) throws DbException {
		db.transaction(false, txn -> {
			try {
				// The call is rejected with IllegalArgumentException if the session is unknown, if
				// it is one where we are the introducer, or if the named introducer's group is not
				// the session's groups[0]. A FormatException from the engine is wrapped in
				// DbException.
				Session s = getSession(txn, sessionId);
				if (s == null || s.introducer || !s.groups[0].equals(
						getContactGroup(db.getContact(txn, introducer)).getId()))
					throw new IllegalArgumentException();
				introduceeEngine.respond(txn, s, accept);
				storeSession(txn, s);
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(
			Transaction txn, ContactId c) throws DbException {
		// Walks the metadata of every message in the contact's group. Messages whose session is
		// not found are skipped, as are messages for which header returns null.
		GroupId g = getContactGroup(db.getContact(txn, c)).getId();
		List<ConversationMessageHeader> headers = new ArrayList<>();
		try {
			for (Entry<MessageId, BdfDictionary> e : clientHelper
					.getMessageMetadataAsDictionary(txn, g).entrySet()) {
				BdfDictionary meta = e.getValue();
				Session s = getSession(txn, meta.getRaw(MSG_KEY_SESSION));
				if (s == null) continue;
				ConversationMessageHeader h = header(e.getKey(), g, meta,
						clientHelper.getMessageAsList(txn, e.getKey()), s);
				if (h != null) headers.add(h);
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
		return headers;
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId c)
			throws DbException {
		// The counts come only from headers. latest stays 0 when there are none. Headers at 1000
		// and 3000 give latest 3000.
		int msgs = 0, unread = 0;
		long latest = 0;
		for (ConversationMessageHeader h : getMessageHeaders(txn, c)) {
			msgs++;
			if (!h.isRead()) unread++;
			latest = Math.max(latest, h.getTimestamp());
		}
		return new GroupCount(msgs, unread, latest);
	}

	@Override
	public void setReadFlag(Transaction txn, GroupId g, MessageId m,
			boolean read) throws DbException {
		messageTracker.setReadFlag(txn, g, m, read);
	}

	/**
	 * Introductions are kept: their sessions rest on them.
	 */
	@Override
	public boolean deleteMessages(Transaction txn, ContactId c,
			@Nullable Collection<MessageId> messageIds) throws DbException {
		// Returns false as soon as a listed ID belongs to a header, or, when messageIds is null,
		// as soon as any header exists. Otherwise it returns true. For example, null with no
		// introduction headers gives true.
		for (ConversationMessageHeader h : getMessageHeaders(txn, c)) {
			if (messageIds == null || messageIds.contains(h.getId()))
				return false;
		}
		return true;
	}

	/**
	 * Returns the header of a request, of an introducee's answer or of a
	 * decline relayed to the other introducee, which ends its request, or
	 * null for another message that the introducer relays.
	 */
	@Nullable
	private ConversationMessageHeader header(MessageId m, GroupId g,
			BdfDictionary meta, BdfList body, Session s)
			throws FormatException {
		// The request header's last flag is true only for an introducee that has not answered and
		// whose other introducee has not declined, which is the same condition respond requires.
		int type = (int) meta.getLong(MSG_KEY_TYPE);
		boolean local = meta.getBoolean(MSG_KEY_LOCAL);
		long timestamp = meta.getLong(MSG_KEY_TIMESTAMP);
		boolean read = meta.getBoolean(MSG_KEY_READ);
		if (type == REQUEST) {
			return new IntroductionRequest(m, g, timestamp, local, read, s.id,
					clientHelper.parseAndValidateAuthor(body.getList(3))
							.getName(), body.getOptionalString(4),
					!s.introducer && s.states[0] == REQUESTED
							&& s.states[1] != DECLINED);
		}
		// local != introducer picks our own answer as an introducee, or an answer an introducer
		// received. Any received DECLINE also gets a header. An introducer's relay of an ACCEPT
		// has local and introducer both true, so it gets null.
		if ((type == ACCEPT || type == DECLINE) && local != s.introducer
				|| type == DECLINE && !local) {
			return new IntroductionResponse(m, g, timestamp, local, read,
					type == ACCEPT);
		}
		return null;
	}

	@Nullable
	private Session getSession(Transaction txn, byte[] sessionId)
			throws DbException, FormatException {
		// Reads the local group's metadata and picks out the entry under the session's key. It
		// returns null if that entry is absent.
		BdfDictionary d = clientHelper.getGroupMetadataAsDictionary(txn,
				localGroup.getId()).getOptionalDictionary(Session.key(sessionId));
		return d == null ? null : sessionParser.parseSession(d);
	}

	private void storeSession(Transaction txn, Session s) throws DbException {
		try {
			// Merging one entry under Session.key(s.id) replaces the earlier copy of the session.
			// An encoding failure is treated as impossible.
			clientHelper.mergeGroupMetadata(txn, localGroup.getId(),
					BdfDictionary.of(new BdfEntry(Session.key(s.id),
							sessionEncoder.encodeSession(s))));
		} catch (FormatException e) {
			throw new AssertionError(e);
		}
	}

	private ContactId getContactId(Transaction txn, GroupId g)
			throws DbException, FormatException {
		// Reads back the contact ID that addingContact stored in the group's metadata.
		return new ContactId((int) clientHelper
				.getGroupMetadataAsDictionary(txn, g)
				.getLong(GROUP_KEY_CONTACT_ID));
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}
}
