/*
 * Manages private conversations with each contact. It creates and removes the shared per-contact
 * group as contacts come and go, and stores our own messages and attachments. It reacts to
 * messages received from a contact and answers conversation queries for headers, counts and
 * deletion. All state lives in the database, and each method works inside the caller's
 * Transaction, except the timer getter and setter that take only a ContactId and open their own.
 * Message metadata carries the type, timestamp, local, read, timer and attachment keys that the
 * queries filter and read, and group metadata maps a group back to its contact ID.
 */
package org.vallavex.briar.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.cleanup.CleanupManager.CleanupHook;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.conversation.ConversationManager.ConversationClient;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.briar.api.conversation.event.ConversationMessageReceivedEvent;
import org.vallavex.briar.api.conversation.event.ConversationMessagesDeletedEvent;
import org.vallavex.briar.api.messaging.MessagingManager;
import org.vallavex.briar.api.messaging.PrivateMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.client.MessageTracker.MSG_KEY_READ;
import static org.vallavex.briar.api.conversation.ConversationMessageHeader.NO_AUTO_DELETE_TIMER;
import static org.vallavex.briar.messaging.MessageTypes.ATTACHMENT;
import static org.vallavex.briar.messaging.MessageTypes.PRIVATE_MESSAGE;
import static org.vallavex.briar.messaging.PrivateMessageValidator.MSG_KEY_ATTACHMENTS;
import static org.vallavex.briar.messaging.PrivateMessageValidator.MSG_KEY_LOCAL;
import static org.vallavex.briar.messaging.PrivateMessageValidator.MSG_KEY_TIMER;
import static org.vallavex.briar.messaging.PrivateMessageValidator.MSG_KEY_TIMESTAMP;
import static org.vallavex.briar.messaging.PrivateMessageValidator.MSG_KEY_TYPE;
import static org.vallavex.briar.messaging.PrivateMessageValidator.metadata;

/**
 * Each contact shares one group with us, whose metadata names the contact.
 * Our messages get the metadata that the validator gives the contact's. A
 * message with an auto-delete timer is deleted, with its attachments, once
 * the timer has run from when it was read (ours: seen by the contact).
 */
@ThreadSafe
@NotNullByDefault
class MessagingManagerImpl extends BdfIncomingMessageHook
		implements MessagingManager, ConversationClient, ContactHook,
		ClientVersioningHook, CleanupHook {

	/**
	 * Group metadata key holding the contact's int ID; addingContact writes it and getContactId
	 * reads it to map a group back to its contact.
	 */
	private static final String GROUP_KEY_CONTACT_ID = "contactId";

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final ConversationManager conversationManager;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;
	private final AutoDeleteManager autoDeleteManager;

	@Inject
	MessagingManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			ConversationManager conversationManager,
			MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory,
			AutoDeleteManager autoDeleteManager) {
		super(clientHelper);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.conversationManager = conversationManager;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.autoDeleteManager = autoDeleteManager;
	}

	@Override
	public ClientId getClientId() {
		return CLIENT_ID;
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// The group is computed from the contact by contactGroupFactory each time, so this method,
		// removingContact and getContactGroupId all reach it without storing it.
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		// Visibility follows what the versioning manager reports for this client at MAJOR_VERSION;
		// onClientVisibilityChanging updates it later.
		db.setGroupVisibility(txn, c.getId(), g.getId(),
				clientVersioningManager.getClientVisibility(txn, c.getId(),
						CLIENT_ID, MAJOR_VERSION));
		try {
			clientHelper.mergeGroupMetadata(txn, g.getId(), BdfDictionary.of(
					new BdfEntry(GROUP_KEY_CONTACT_ID, c.getId().getInt())));
		} catch (FormatException e) {
			// This method may only throw DbException, so a metadata encoding failure surfaces as
			// an AssertionError.
			throw new AssertionError(e);
		}
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		// The group is computed again from the contact in order to remove it.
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
		// Attachments are stored but raise no event and set no timer; only private messages go on
		// to the steps below.
		if (meta.getLong(MSG_KEY_TYPE) == ATTACHMENT) return false;
		// The sender is found through the group's contactId metadata, not through the message.
		ContactId c = getContactId(txn, m.getGroupId());
		// The contact's timer is passed to the auto-delete manager with the message timestamp. A
		// message with a timer also gets a cleanup duration, which setReadFlag starts once the
		// message is read.
		long timer = meta.getLong(MSG_KEY_TIMER);
		autoDeleteManager.receiveAutoDeleteTimer(txn, c, timer,
				m.getTimestamp());
		if (timer != NO_AUTO_DELETE_TIMER)
			db.setCleanupTimerDuration(txn, m.getId(), timer);
		// The event carries a header built with no status, so its sent and seen flags are false.
		txn.attach(new ConversationMessageReceivedEvent(
				header(m.getId(), m.getGroupId(), meta, body, null), c));
		return false;
	}

	@Override
	public GroupId getContactGroupId(Transaction txn, ContactId c)
			throws DbException {
		// Loads the contact so its group can be computed again.
		return getContactGroup(db.getContact(txn, c)).getId();
	}

	@Override
	public AttachmentHeader addLocalAttachment(Transaction txn, Message m)
			throws DbException {
		try {
			// The message is parsed and given the metadata the validator would give it, marked
			// local. It is refused with IllegalArgumentException unless its type is ATTACHMENT.
			BdfList body = clientHelper.toList(m);
			BdfDictionary meta = metadata(m, body, true);
			if (meta.getLong(MSG_KEY_TYPE) != ATTACHMENT)
				throw new IllegalArgumentException();
			clientHelper.addLocalMessage(txn, m, meta, true);
			// The header pairs the message ID with the string at entry 1 of the body.
			return new AttachmentHeader(m.getId(), body.getString(1));
		} catch (FormatException e) {
			// An unparsable message is reported as IllegalArgumentException, the same as a wrong
			// type.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void addLocalMessage(Transaction txn, Message m)
			throws DbException {
		try {
			// Only PRIVATE_MESSAGE is accepted. The message is stored before its cleanup duration
			// is set, and a timer equal to NO_AUTO_DELETE_TIMER sets none.
			BdfDictionary meta = metadata(m, clientHelper.toList(m), true);
			if (meta.getLong(MSG_KEY_TYPE) != PRIVATE_MESSAGE)
				throw new IllegalArgumentException();
			clientHelper.addLocalMessage(txn, m, meta, true);
			long timer = meta.getLong(MSG_KEY_TIMER);
			if (timer != NO_AUTO_DELETE_TIMER)
				db.setCleanupTimerDuration(txn, m.getId(), timer);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public long getAutoDeleteTimer(ContactId c) throws DbException {
		// Opens its own transaction, unlike the overload that takes one.
		return db.transactionWithResult(true,
				txn -> autoDeleteManager.getAutoDeleteTimer(txn, c));
	}

	@Override
	public void setAutoDeleteTimer(ContactId c, long timer)
			throws DbException {
		// Opens its own transaction to store the new timer for the contact.
		db.transaction(false,
				txn -> autoDeleteManager.setAutoDeleteTimer(txn, c, timer));
	}

	@Override
	public long getAutoDeleteTimer(Transaction txn, ContactId c,
			long timestamp) throws DbException {
		// Delegates inside the caller's transaction and also passes the message timestamp.
		return autoDeleteManager.getAutoDeleteTimer(txn, c, timestamp);
	}

	@Override
	public Collection<ConversationMessageHeader> getMessageHeaders(
			Transaction txn, ContactId c) throws DbException {
		// Statuses are indexed by message ID first so each header finds its own with one lookup. A
		// message with no status gets null, which makes its sent and seen flags false.
		GroupId g = getContactGroupId(txn, c);
		Map<MessageId, MessageStatus> statuses = new HashMap<>();
		for (MessageStatus s : db.getMessageStatus(txn, c, g))
			statuses.put(s.getMessageId(), s);
		List<ConversationMessageHeader> headers = new ArrayList<>();
		try {
			// Only PRIVATE_MESSAGE metadata is fetched, so attachments get no header of their own;
			// each body is loaded to read its optional text.
			for (Entry<MessageId, BdfDictionary> e : getMessages(txn, g)
					.entrySet()) {
				headers.add(header(e.getKey(), g, e.getValue(),
						clientHelper.getMessageAsList(txn, e.getKey()),
						statuses.get(e.getKey())));
			}
		} catch (FormatException e) {
			// Malformed stored metadata or bodies are reported as DbException.
			throw new DbException(e);
		}
		return headers;
	}

	@Override
	public GroupCount getGroupCount(Transaction txn, ContactId c)
			throws DbException {
		// Counts from metadata alone: three messages with timestamps 5, 9 and 7, one of them
		// unread, give GroupCount(3, 1, 9). With no messages, latest stays 0.
		int msgs = 0, unread = 0;
		long latest = 0;
		try {
			for (BdfDictionary meta :
					getMessages(txn, getContactGroupId(txn, c)).values()) {
				msgs++;
				if (!meta.getBoolean(MSG_KEY_READ)) unread++;
				latest = Math.max(latest, meta.getLong(MSG_KEY_TIMESTAMP));
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
		return new GroupCount(msgs, unread, latest);
	}

	@Override
	public void setReadFlag(Transaction txn, GroupId g, MessageId m,
			boolean read) throws DbException {
		// Marking a message read also starts its cleanup timer; marking it unread changes only the
		// flag.
		messageTracker.setReadFlag(txn, g, m, read);
		if (read) db.startCleanupTimer(txn, m);
	}

	@Override
	public boolean deleteMessages(Transaction txn, ContactId c,
			@Nullable Collection<MessageId> messageIds) throws DbException {
		// A null messageIds deletes every private message in the group. Otherwise only the listed
		// IDs that are private messages here are deleted; other IDs are ignored.
		GroupId g = getContactGroupId(txn, c);
		List<MessageId> deleted = new ArrayList<>();
		try {
			for (Entry<MessageId, BdfDictionary> e : getMessages(txn, g)
					.entrySet()) {
				if (messageIds != null && !messageIds.contains(e.getKey()))
					continue;
				// Each attachment named in the message's metadata is deleted before the message
				// itself.
				BdfList headers = e.getValue().getList(MSG_KEY_ATTACHMENTS);
				for (int i = 0; i < headers.size(); i++) {
					MessageId a = new MessageId(headers.getList(i).getRaw(0));
					// The contact's attachment may not have arrived
					if (db.containsMessage(txn, a)) delete(txn, a);
				}
				delete(txn, e.getKey());
				deleted.add(e.getKey());
			}
		} catch (FormatException e) {
			throw new DbException(e);
		}
		// The event is attached only when something was deleted; the method returns true in every
		// case.
		if (!deleted.isEmpty())
			txn.attach(new ConversationMessagesDeletedEvent(c, deleted));
		return true;
	}

	@Override
	public void deleteMessages(Transaction txn, GroupId g,
			Collection<MessageId> messageIds) throws DbException {
		// Maps the group to its contact through group metadata, then deletes as above.
		deleteMessages(txn, getContactId(txn, g), messageIds);
	}

	/**
	 * Removes both the message and its metadata, so getMessages no longer finds it.
	 */
	private void delete(Transaction txn, MessageId m) throws DbException {
		db.deleteMessage(txn, m);
		db.deleteMessageMetadata(txn, m);
	}

	private Map<MessageId, BdfDictionary> getMessages(Transaction txn,
			GroupId g) throws DbException, FormatException {
		// Matches only metadata whose type is PRIVATE_MESSAGE, which leaves out attachments.
		return clientHelper.getMessageMetadataAsDictionary(txn, g,
				BdfDictionary.of(new BdfEntry(MSG_KEY_TYPE, PRIVATE_MESSAGE)));
	}

	private PrivateMessageHeader header(MessageId m, GroupId g,
			BdfDictionary meta, BdfList body, @Nullable MessageStatus status)
			throws FormatException {
		List<AttachmentHeader> attachments = new ArrayList<>();
		// Each attachment entry is [message ID, string], the same pair that addLocalAttachment
		// returns.
		BdfList headers = meta.getList(MSG_KEY_ATTACHMENTS);
		for (int i = 0; i < headers.size(); i++) {
			BdfList h = headers.getList(i);
			attachments.add(new AttachmentHeader(new MessageId(h.getRaw(0)),
					h.getString(1)));
		}
		// Timestamp, local, read and timer come from metadata, sent and seen from the status, and
		// the text is entry 1 of the body, possibly null.
		return new PrivateMessageHeader(m, g, meta.getLong(MSG_KEY_TIMESTAMP),
				meta.getBoolean(MSG_KEY_LOCAL), meta.getBoolean(MSG_KEY_READ),
				status != null && status.isSent(),
				status != null && status.isSeen(), meta.getLong(MSG_KEY_TIMER),
				body.getOptionalString(1), attachments);
	}

	private ContactId getContactId(Transaction txn, GroupId g)
			throws DbException {
		try {
			// The int stored by addingContact is read back as a long and narrowed.
			return new ContactId((int) clientHelper
					.getGroupMetadataAsDictionary(txn, g)
					.getLong(GROUP_KEY_CONTACT_ID));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private Group getContactGroup(Contact c) {
		// Computed afresh on each call from CLIENT_ID, MAJOR_VERSION and the contact.
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}
}
