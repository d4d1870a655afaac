/*
 * Subclasses supply a MessageParser and an InvitationFactory for one kind of shareable, and may
 * override the protected hooks addShareable, checkInvitation, mayInvite and onLeft. The local
 * actions sendInvitation, respondToInvitation and leave each store a message in the contact group.
 * incomingMessage handles the messages that arrive there. Each of these then writes the per-group
 * session into that group's metadata and sets the shared group's visibility to the contact, in the
 * same transaction. Listings and counts are read back from the message metadata, and the sessions
 * through getSession and item. Contact groups are recomputed from clientId, majorVersion and the
 * contact on each use rather than stored.
 */
package org.vallavex.briar.sharing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent;
import org.vallavex.briar.api.sharing.InvitationItem;
import org.vallavex.briar.api.sharing.InvitationRequest;
import org.vallavex.briar.api.sharing.InvitationResponse;
import org.vallavex.briar.api.sharing.SharingManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Comparator.comparingLong;
import static org.vallavex.bramble.api.data.BdfDictionary.NULL_VALUE;
import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.bramble.api.sync.Group.Visibility.INVISIBLE;
import static org.vallavex.bramble.api.sync.Group.Visibility.SHARED;
import static org.vallavex.bramble.api.sync.Group.Visibility.VISIBLE;

/**
 * One protocol for sharing a group with a contact, in the contact group of
 * the sharing client. An invitation is [INVITE, group id, the group's
 * descriptor, text or null, extra or null]; the other messages are [type,
 * group id]. Each side keeps a session per contact and group in the contact
 * group's metadata: [state, the open invitation's id or null]. A message
 * that the session does not expect aborts it: it starts over, and the group
 * is no longer shared with the contact. While our invitation is open, the
 * group is visible to the contact, so that its messages sent with its
 * acceptance are not dropped.
 */
@ThreadSafe
@NotNullByDefault
public abstract class SharingManagerImpl<S> extends BdfIncomingMessageHook
		implements SharingManager<S>, ContactHook, ClientVersioningHook,
		ConversationClient {

	/**
	 * Message types: the first element of each message body and the KEY_TYPE value in its
	 * metadata. item reads any type other than INVITE as a response, and treats only ACCEPT as an
	 * acceptance.
	 */
	public static final int INVITE = 0, ACCEPT = 1, DECLINE = 2, LEAVE = 3;
	/**
	 * Keys of the per-message metadata that metadata() writes and that item() and getGroupCount()
	 * read back.
	 */
	public static final String KEY_TYPE = "type", KEY_SHAREABLE = "shareable",
			KEY_TIMESTAMP = "timestamp", KEY_LOCAL = "local";

	/**
	 * Session states, held as element 0 of a session list. START goes to LOCAL_INVITED when we
	 * invite and to REMOTE_INVITED when they do. Either invited state goes to SHARING on
	 * acceptance or back to START on decline. SHARING returns to START when either side leaves.
	 */
	static final int START = 0, LOCAL_INVITED = 1, REMOTE_INVITED = 2,
			SHARING = 3;

	protected final DatabaseComponent db;
	protected final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final ContactGroupFactory contactGroupFactory;
	/**
	 * Turns an invitation's descriptor into the shareable and gives its group and name.
	 */
	private final MessageParser<S> parser;
	/**
	 * Builds the response items for item(); requests are built there directly.
	 */
	private final InvitationFactory<S, ? extends InvitationResponse>
			invitationFactory;
	/**
	 * clientId and majorVersion name the contact group and are checked against the contact's
	 * client visibility.
	 */
	private final ClientId clientId;
	private final int majorVersion;

	protected SharingManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			ContactGroupFactory contactGroupFactory, MessageParser<S> parser,
			InvitationFactory<S, ? extends InvitationResponse> invitationFactory,
			ClientId clientId, int majorVersion) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.contactGroupFactory = contactGroupFactory;
		this.parser = parser;
		this.invitationFactory = invitationFactory;
		this.clientId = clientId;
		this.majorVersion = majorVersion;
	}

	/**
	 * The read flag copies local, so messages we send count as read. For example, metadata(ACCEPT,
	 * id, 1000, true) gives type 1, timestamp 1000, and local and read both true.
	 */
	public static BdfDictionary metadata(int type, byte[] shareableId,
			long timestamp, boolean local) {
		return BdfDictionary.of(new BdfEntry(KEY_TYPE, type),
				new BdfEntry(KEY_SHAREABLE, shareableId),
				new BdfEntry(KEY_TIMESTAMP, timestamp),
				new BdfEntry(KEY_LOCAL, local),
				new BdfEntry(MSG_KEY_READ, local));
	}

	@Override
	public ClientId getClientId() {
		return clientId;
	}

	/**
	 * Called when we accept an invitation: adds the group if we lack it.
	 */
	protected void addShareable(Transaction txn, Contact c, S s,
			@Nullable BdfList extra) throws DbException, FormatException {
		// Looks the group up first, so accepting a group we already hold does not add it again.
		Group g = parser.getGroup(s);
		if (!db.containsGroup(txn, g.getId())) db.addGroup(txn, g);
	}

	/**
	 * Checks a received invitation against the contact who sent it.
	 */
	protected void checkInvitation(Transaction txn, Contact c, S s)
			throws DbException, FormatException {
	}

	/**
	 * True if we may invite the contact to the group that we have.
	 */
	protected boolean mayInvite(Transaction txn, Contact c, Group g)
			throws DbException, FormatException {
		// The default allows any contact; canBeShared asks this last, after the session check.
		return true;
	}

	/**
	 * Called when the contact leaves a group that we shared.
	 */
	protected void onLeft(Transaction txn, Contact c, GroupId g)
			throws DbException, FormatException {
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// The contact group is visible to the contact only as far as the versioning manager
		// reports this client version visible.
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		db.setGroupVisibility(txn, c.getId(), g.getId(),
				clientVersioningManager.getClientVisibility(txn, c.getId(),
						clientId, majorVersion));
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		Group g = getContactGroup(c);
		// Removes the contact group only if it is in the database.
		if (db.containsGroup(txn, g.getId())) db.removeGroup(txn, g);
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c,
			Visibility v) throws DbException {
		// Keeps the contact group's visibility equal to the client visibility, which addingContact
		// first copied in.
		db.setGroupVisibility(txn, c.getId(), getContactGroup(c).getId(), v);
	}

	/**
	 * Recomputed on each call. contactOf compares its id and the sessions are stored under it, so
	 * it must give the same group for the same contact every time.
	 */
	protected Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(clientId, majorVersion,
				c);
	}

	@Override
	public void sendInvitation(GroupId shareableId, ContactId c,
			@Nullable String text) throws DbException {
		// The public form sends no extra list, so element 4 of the invitation is null.
		sendInvitation(shareableId, c, text, null);
	}

	protected void sendInvitation(GroupId shareableId, ContactId c,
			@Nullable String text, @Nullable BdfList extra)
			throws DbException {
		// All steps run inside one db.transaction call; a failed canBeShared throws
		// IllegalStateException before anything is sent.
		db.transaction(false, txn -> {
			if (!canBeShared(txn, shareableId, c))
				throw new IllegalStateException();
			Contact contact = db.getContact(txn, c);
			try {
				// The group's descriptor is sent as a list, so the contact can rebuild the group
				// with parser.parseShareable.
				BdfList descriptor = clientHelper.toList(
						db.getGroup(txn, shareableId).getDescriptor());
				send(txn, contact, BdfList.of(INVITE, shareableId, descriptor,
						text, extra));
			} catch (FormatException e) {
				throw new DbException(e);
			}
			// Their messages in the group are welcome as soon as they accept
			db.setGroupVisibility(txn, c, shareableId, VISIBLE);
			// No invitation id is kept for our own invitation; only a received invitation's id is
			// stored.
			setSession(txn, contact, shareableId, LOCAL_INVITED, null);
		});
	}

	@Override
	public void respondToInvitation(ContactId c, GroupId shareableId,
			boolean accept) throws DbException {
		// Works only while the contact's invitation is open: a session other than REMOTE_INVITED
		// throws IllegalStateException.
		db.transaction(false, txn -> {
			Contact contact = db.getContact(txn, c);
			BdfList session = getSession(txn, contact, shareableId);
			try {
				if (session.getLong(0) != REMOTE_INVITED)
					throw new IllegalStateException();
				if (accept) {
					// Session element 1 holds the id of the open invitation, stored when it
					// arrived. Its body is [INVITE, id, descriptor, text, extra].
					BdfList invite = clientHelper.getMessageAsList(txn,
							new MessageId(session.getRaw(1)));
					S s = parser.parseShareable(invite.getList(2));
					addShareable(txn, contact, s, invite.getOptionalList(4));
					// Marks the group SHARED with the contact before the ACCEPT goes out.
					db.setGroupVisibility(txn, c, shareableId, SHARED);
				}
				send(txn, contact,
						BdfList.of(accept ? ACCEPT : DECLINE, shareableId));
			} catch (FormatException e) {
				throw new DbException(e);
			}
			// Accepting moves to SHARING and declining back to START, clearing the stored
			// invitation id either way.
			setSession(txn, contact, shareableId, accept ? SHARING : START,
					null);
		});
	}

	/**
	 * Tells each contact with whom we share the group that we leave it.
	 */
	protected void leave(Transaction txn, GroupId shareableId)
			throws DbException {
		// Contacts whose session for the group is not SHARING are skipped and get no message.
		for (Contact c : db.getContacts(txn)) {
			try {
				if (getSession(txn, c, shareableId).getLong(0) != SHARING)
					continue;
				send(txn, c, BdfList.of(LEAVE, shareableId));
			} catch (FormatException e) {
				throw new DbException(e);
			}
			// Each contact that was told is reset to START.
			setSession(txn, c, shareableId, START, null);
		}
	}

	@Override
	public boolean canBeShared(GroupId shareableId, ContactId c)
			throws DbException {
		// Read-only transaction wrapped around the private check.
		return db.transactionWithResult(true,
				txn -> canBeShared(txn, shareableId, c));
	}

	private boolean canBeShared(Transaction txn, GroupId shareableId,
			ContactId c) throws DbException {
		// Returns false when we lack the group, when it is already SHARED with the contact, or
		// when the contact does not see this client as SHARED.
		if (!db.containsGroup(txn, shareableId)
				|| db.getGroupVisibility(txn, c, shareableId) == SHARED
				|| clientVersioningManager.getClientVisibility(txn, c,
				clientId, majorVersion) != SHARED) {
			return false;
		}
		try {
			Contact contact = db.getContact(txn, c);
			// Only START allows a new invitation, so an open invitation in either direction blocks
			// another; mayInvite is asked last.
			return getSession(txn, contact, shareableId).getLong(0) == START
					&& mayInvite(txn, contact, db.getGroup(txn, shareableId));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Override
	public List<InvitationItem> getInvitationItems(ContactId c)
			throws DbException {
		return db.transactionWithResult(true,
				txn -> getInvitationItems(txn, c));
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(
			Transaction txn, ContactId c) throws DbException {
		// Copies the items into a new list typed as headers.
		return new ArrayList<>(getInvitationItems(txn, c));
	}

	private List<InvitationItem> getInvitationItems(Transaction txn,
			ContactId c) throws DbException {
		// One item per message of this client in the contact group; one malformed entry fails the
		// whole listing as a DbException.
		Contact contact = db.getContact(txn, c);
		List<InvitationItem> items = new ArrayList<>();
		try {
			for (Map.Entry<MessageId, BdfDictionary> e : getMessages(txn,
					contact).entrySet()) {
				items.add(item(txn, contact, e.getKey(), e.getValue()));
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
		// Oldest first by timestamp; for example, items at 30, 10 and 20 come back as 10, 20, 30.
		items.sort(comparingLong(InvitationItem::getTimestamp));
		return items;
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId c)
			throws DbException {
		// Counts every message in the contact group, in both directions; with none, the result is
		// 0, 0, 0.
		int msgs = 0, unread = 0;
		long latest = 0;
		try {
			for (BdfDictionary meta :
					getMessages(txn, db.getContact(txn, c)).values()) {
				msgs++;
				if (!meta.getBoolean(MSG_KEY_READ)) unread++;
				// Keeps the newest timestamp; for example, messages at 5 and 9 with one unread
				// give msgs 2, unread 1, latest 9.
				latest = Math.max(latest, meta.getLong(KEY_TIMESTAMP));
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
		return new GroupCount(msgs, unread, latest);
	}

	@Override
	public void setReadFlag(Transaction txn, GroupId g, MessageId m,
			boolean read) throws DbException {
		try {
			// Only the read key is written into the message's metadata.
			clientHelper.mergeMessageMetadata(txn, m, BdfDictionary.of(
					new BdfEntry(MSG_KEY_READ, read)));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	/**
	 * Invitations and responses stay: the sessions rest on them.
	 */
	@Override
	public boolean deleteMessages(Transaction txn, ContactId c,
			@Nullable Collection<MessageId> messageIds) throws DbException {
		// Nothing is deleted. The result is true only when none of the given ids, or with null no
		// message at all, belong to this client. For example, asking for {a, b} while holding {b,
		// c} returns false.
		Set<MessageId> ours = new HashSet<>(
				getMessages(txn, db.getContact(txn, c)).keySet());
		if (messageIds != null) ours.retainAll(messageIds);
		return ours.isEmpty();
	}

	private Map<MessageId, BdfDictionary> getMessages(Transaction txn,
			Contact c) throws DbException {
		try {
			// Metadata of every message in the contact group, keyed by message id.
			return clientHelper.getMessageMetadataAsDictionary(txn,
					getContactGroup(c).getId());
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private InvitationItem item(Transaction txn, Contact c, MessageId m,
			BdfDictionary meta) throws DbException, FormatException {
		// These fields come from the stored metadata, not from the message body.
		GroupId shareableId = new GroupId(meta.getRaw(KEY_SHAREABLE));
		long timestamp = meta.getLong(KEY_TIMESTAMP);
		boolean local = meta.getBoolean(KEY_LOCAL);
		long type = meta.getLong(KEY_TYPE);
		boolean read = meta.getBoolean(MSG_KEY_READ);
		GroupId g = getContactGroup(c).getId();
		// Any type other than INVITE becomes a response, which counts as accepted only when it is
		// ACCEPT.
		if (type != INVITE) {
			return invitationFactory.createResponse(m, g, timestamp, local,
					read, c.getId(), shareableId, type == ACCEPT);
		}
		// For an invitation, the body is read again to parse the shareable and the optional text
		// at element 3.
		BdfList body = clientHelper.getMessageAsList(txn, m);
		S s = parser.parseShareable(body.getList(2));
		BdfList session = getSession(txn, c, shareableId);
		// Open only for a received invitation that the session still names as its pending one. An
		// older invitation for the same group, or one already answered, shows as not open.
		boolean open = !local && session.getLong(0) == REMOTE_INVITED
				&& m.equals(new MessageId(session.getRaw(1)));
		return new InvitationRequest<>(m, g, timestamp, local, read, c.getId(),
				shareableId, s, parser.getName(s), body.getOptionalString(3),
				open);
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		// The contact is found from the message's group, which must be one of this client's
		// contact groups.
		Contact c = contactOf(txn, m.getGroupId());
		// Element 1 of every message body is the shared group's id, whatever the type.
		GroupId shareableId = new GroupId(body.getRaw(1));
		long state = getSession(txn, c, shareableId).getLong(0);
		long type = body.getLong(0);
		// True when we hold the group and it is already SHARED with this contact.
		boolean shared = db.containsGroup(txn, shareableId) && db
				.getGroupVisibility(txn, c.getId(), shareableId) == SHARED;
		// An invitation is taken only in START for a group not already shared; checkInvitation may
		// reject it with FormatException before the session changes.
		if (type == INVITE && state == START && !shared) {
			checkInvitation(txn, c, parser.parseShareable(body.getList(2)));
			// Stores this message's id, so respondToInvitation and item can find the open
			// invitation.
			setSession(txn, c, shareableId, REMOTE_INVITED, m.getId());
		} else if (type == ACCEPT && state == LOCAL_INVITED) {
			db.setGroupVisibility(txn, c.getId(), shareableId, SHARED);
			setSession(txn, c, shareableId, SHARING, null);
		} else if (type == DECLINE && state == LOCAL_INVITED) {
			db.setGroupVisibility(txn, c.getId(), shareableId, INVISIBLE);
			setSession(txn, c, shareableId, START, null);
		} else if (type == LEAVE && state == SHARING) {
			db.setGroupVisibility(txn, c.getId(), shareableId, INVISIBLE);
			setSession(txn, c, shareableId, START, null);
			// onLeft runs after the group is hidden and the session is back at START.
			onLeft(txn, c, shareableId);
		} else {
			// Abort
			if (state == SHARING || state == LOCAL_INVITED) {
				// Only the states that changed visibility undo it: LOCAL_INVITED made the group
				// VISIBLE and SHARING made it SHARED, while REMOTE_INVITED never touched it.
				db.setGroupVisibility(txn, c.getId(), shareableId, INVISIBLE);
			}
			// Every unexpected message ends at START and drops any stored invitation id. Examples
			// are a second INVITE while REMOTE_INVITED, or an ACCEPT arriving in START.
			setSession(txn, c, shareableId, START, null);
		}
		// The event's item is built after the session change, so a just-received invitation
		// already shows as open.
		txn.attach(new ConversationMessageReceivedEvent(
				item(txn, c, m.getId(), meta), c.getId()));
		return false;
	}

	private Contact contactOf(Transaction txn, GroupId contactGroupId)
			throws DbException {
		// Linear scan that recomputes each contact's group; if no contact matches, DbException is
		// thrown.
		for (Contact c : db.getContacts(txn)) {
			if (getContactGroup(c).getId().equals(contactGroupId)) return c;
		}
		throw new DbException();
	}

	private void send(Transaction txn, Contact c, BdfList body)
			throws DbException, FormatException {
		// The timestamp is the wall clock at sending, and the same value goes into the metadata.
		Message m = clientHelper.createMessage(getContactGroup(c).getId(),
				System.currentTimeMillis(), body);
		// The metadata's type and group come from body elements 0 and 1, so every body sent must
		// start with [type, group id]; local and read are both true.
		clientHelper.addLocalMessage(txn, m, metadata((int) body.getLong(0),
				body.getRaw(1), m.getTimestamp(), true), true);
	}

	private BdfList getSession(Transaction txn, Contact c, GroupId shareableId)
			throws DbException {
		try {
			// Sessions live in the contact group's metadata, under the hex key of the shared
			// group.
			BdfList s = clientHelper.getGroupMetadataAsDictionary(txn,
					getContactGroup(c).getId()).getOptionalList(
					key(shareableId));
			// A group never seen before starts as [START, null].
			return s == null ? BdfList.of(START, null) : s;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private void setSession(Transaction txn, Contact c, GroupId shareableId,
			int state, @Nullable MessageId invite) throws DbException {
		try {
			// Overwrites the whole session entry for this group; a missing invitation is written
			// as NULL_VALUE.
			clientHelper.mergeGroupMetadata(txn, getContactGroup(c).getId(),
					BdfDictionary.of(new BdfEntry(key(shareableId), BdfList.of(
							state, invite == null ? NULL_VALUE : invite))));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private static String key(GroupId g) {
		// Lowercase hex of the id bytes; for example, bytes 0x0A 0xFF give "0aff". Distinct ids
		// always give distinct keys.
		return HexFormat.of().formatHex(g.getBytes());
	}
}
