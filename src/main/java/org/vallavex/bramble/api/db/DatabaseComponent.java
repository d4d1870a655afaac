package org.vallavex.bramble.api.db;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.MessageState;
import org.vallavex.bramble.api.sync.MessageStatus;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Encapsulates the database implementation and exposes high-level operations
 * to other components.
 * <p/>
 * Each method that takes a transaction needs a write transaction if it
 * changes anything. The events that a change causes are broadcast when the
 * transaction has been committed. Methods concerning a contact, group,
 * message or pending contact that is not in the database throw
 * {@link NoSuchContactException}, {@link NoSuchGroupException},
 * {@link NoSuchMessageException} or {@link NoSuchPendingContactException}.
 * <p/>
 * Sync: a message is sent to or offered to a contact while it is shared, its
 * group is shared with the contact, the contact has not seen it (sent it to
 * us or acknowledged it), and its body has not been deleted. Once sent or
 * offered, it is not sent or offered again until twice the transport's
 * maximum latency has passed.
 */
@NotNullByDefault
public interface DatabaseComponent extends TransactionManager {

	/**
	 * Opens the database with the given key, creating it if it does not
	 * exist. Throws {@link DbException} if the key is wrong.
	 */
	void open(SecretKey key) throws DbException;

	void close() throws DbException;

	void addIdentity(Transaction txn, Identity i) throws DbException;

	boolean containsIdentity(Transaction txn, AuthorId a) throws DbException;

	Collection<Identity> getIdentities(Transaction txn) throws DbException;

	Settings getSettings(Transaction txn, String namespace) throws DbException;

	/**
	 * Merges the settings into the namespace and broadcasts a
	 * {@link org.vallavex.bramble.api.settings.SettingsUpdatedEvent} with all
	 * of the namespace's settings if anything changed.
	 */
	void mergeSettings(Transaction txn, Settings s, String namespace)
			throws DbException;

	/**
	 * Throws {@link ContactExistsException} if the remote author is already
	 * a contact of the local author.
	 */
	ContactId addContact(Transaction txn, Author remote, AuthorId local,
			@Nullable PublicKey handshakePublicKey, boolean verified)
			throws DbException;

	/**
	 * Returns false for an unknown contact, where getContact would throw.
	 */
	boolean containsContact(Transaction txn, ContactId c) throws DbException;

	/**
	 * Matches on the pair, so the same remote author under another local author does not count.
	 */
	boolean containsContact(Transaction txn, AuthorId remote, AuthorId local)
			throws DbException;

	/**
	 * Throws NoSuchContactException for an unknown ID; call containsContact first if the contact
	 * may be absent.
	 */
	Contact getContact(Transaction txn, ContactId c) throws DbException;

	Collection<Contact> getContacts(Transaction txn) throws DbException;

	/**
	 * Returns the contacts, of any local author, whose author is the given
	 * one.
	 */
	Collection<Contact> getContactsByAuthorId(Transaction txn,
			AuthorId remote) throws DbException;

	/**
	 * Needs a write transaction, and throws NoSuchContactException if the contact is unknown.
	 */
	void removeContact(Transaction txn, ContactId c) throws DbException;

	/**
	 * A null alias clears the alias; listeners see that as a null in ContactAliasChangedEvent.
	 */
	void setContactAlias(Transaction txn, ContactId c, @Nullable String alias)
			throws DbException;

	/**
	 * Makes the messages that the contact has not yet seen sendable at once:
	 * called when a connection to the contact starts, since a connection
	 * that the contact refused or closed may have carried them.
	 */
	void resetUnseenMessagesToSend(Transaction txn, ContactId c)
			throws DbException;

	void setContactVerified(Transaction txn, ContactId c) throws DbException;

	/**
	 * Throws {@link PendingContactExistsException} if a pending contact with
	 * the same ID exists.
	 */
	void addPendingContact(Transaction txn, PendingContact p)
			throws DbException;

	/**
	 * Throws NoSuchPendingContactException for an unknown ID.
	 */
	PendingContact getPendingContact(Transaction txn, PendingContactId p)
			throws DbException;

	Collection<PendingContact> getPendingContacts(Transaction txn)
			throws DbException;

	/**
	 * Removing the same pending contact twice throws NoSuchPendingContactException the second
	 * time.
	 */
	void removePendingContact(Transaction txn, PendingContactId p)
			throws DbException;

	/**
	 * Adds the group if it is not in the database.
	 */
	void addGroup(Transaction txn, Group g) throws DbException;

	/**
	 * Returns false where getGroup would throw.
	 */
	boolean containsGroup(Transaction txn, GroupId g) throws DbException;

	Group getGroup(Transaction txn, GroupId g) throws DbException;

	/**
	 * Matches on client and major version both; groups of another major version of the same client
	 * are left out.
	 */
	Collection<Group> getGroups(Transaction txn, ClientId c, int majorVersion)
			throws DbException;

	/**
	 * Removes the group with its messages, metadata and visibility.
	 */
	void removeGroup(Transaction txn, Group g) throws DbException;

	Metadata getGroupMetadata(Transaction txn, GroupId g) throws DbException;

	/**
	 * Merges into the existing metadata rather than replacing it; a key whose value is
	 * Metadata.REMOVE is deleted.
	 */
	void mergeGroupMetadata(Transaction txn, GroupId g, Metadata meta)
			throws DbException;

	/**
	 * Throws if either the contact or the group is unknown.
	 */
	Visibility getGroupVisibility(Transaction txn, ContactId c, GroupId g)
			throws DbException;

	/**
	 * Returns the contacts that can see the group, each with true if the
	 * group is shared with it.
	 */
	Map<ContactId, Boolean> getGroupVisibility(Transaction txn, GroupId g)
			throws DbException;

	/**
	 * Drives sync: messages are sent or offered to the contact only while the group is shared with
	 * it.
	 */
	void setGroupVisibility(Transaction txn, ContactId c, GroupId g,
			Visibility v) throws DbException;

	/**
	 * Adds a message made on this device, delivered, with its metadata.
	 */
	void addLocalMessage(Transaction txn, Message m, Metadata meta,
			boolean shared) throws DbException;

	/**
	 * A message whose body was deleted stays known; that is what stops it being received again.
	 */
	boolean containsMessage(Transaction txn, MessageId m) throws DbException;

	/**
	 * Throws {@link MessageDeletedException} if the body has been deleted.
	 */
	Message getMessage(Transaction txn, MessageId m) throws DbException;

	Collection<MessageId> getMessageIds(Transaction txn, GroupId g)
			throws DbException;

	/**
	 * Deletes the body of the message; the message stays known, so it is
	 * not received again.
	 */
	void deleteMessage(Transaction txn, MessageId m) throws DbException;

	/**
	 * Returned by the cleanup timer methods when there is no deadline.
	 */
	long TIMER_NOT_STARTED = -1;

	/**
	 * Gives the message a cleanup timer of the given duration, started by
	 * {@link #startCleanupTimer(Transaction, MessageId)}.
	 */
	void setCleanupTimerDuration(Transaction txn, MessageId m, long duration)
			throws DbException;

	/**
	 * Starts the message's cleanup timer if it has one that has not started,
	 * and broadcasts a
	 * {@link org.vallavex.bramble.api.cleanup.event.CleanupTimerStartedEvent};
	 * returns the deadline, or {@link #TIMER_NOT_STARTED}.
	 */
	long startCleanupTimer(Transaction txn, MessageId m) throws DbException;

	/**
	 * Returns the messages, by group, whose cleanup deadlines have passed,
	 * and clears their timers.
	 */
	Map<GroupId, Collection<MessageId>> getMessagesToDelete(Transaction txn)
			throws DbException;

	/**
	 * Returns the earliest cleanup deadline, or {@link #TIMER_NOT_STARTED}.
	 */
	long getNextCleanupDeadline(Transaction txn) throws DbException;

	void deleteMessageMetadata(Transaction txn, MessageId m)
			throws DbException;

	MessageState getMessageState(Transaction txn, MessageId m)
			throws DbException;

	/**
	 * A dependency's state decides when its pending dependents show up in getMessagesToDeliver.
	 */
	void setMessageState(Transaction txn, MessageId m, MessageState state)
			throws DbException;

	/**
	 * Sharing makes the message eligible to be sent or offered, subject to the other sync rules in
	 * the class comment.
	 */
	void setMessageShared(Transaction txn, MessageId m) throws DbException;

	/**
	 * Returns the metadata of the message, whatever its state.
	 */
	Metadata getMessageMetadata(Transaction txn, MessageId m)
			throws DbException;

	/**
	 * Returns the metadata of the group's delivered messages.
	 */
	Map<MessageId, Metadata> getMessageMetadata(Transaction txn, GroupId g)
			throws DbException;

	/**
	 * Returns the metadata of the group's delivered messages whose metadata
	 * holds every entry of the query.
	 */
	Map<MessageId, Metadata> getMessageMetadata(Transaction txn, GroupId g,
			Metadata query) throws DbException;

	/**
	 * Merges like mergeGroupMetadata: entries are added or replaced, and Metadata.REMOVE deletes a
	 * key.
	 */
	void mergeMessageMetadata(Transaction txn, MessageId m, Metadata meta)
			throws DbException;

	/**
	 * Dependencies may name messages not yet in the database; getMessageDependencies reports those
	 * as UNKNOWN.
	 */
	void addMessageDependencies(Transaction txn, Message dependent,
			Collection<MessageId> dependencies) throws DbException;

	/**
	 * Returns the state of each message the given one depends on: UNKNOWN
	 * for a message not in the database, INVALID for one in another group.
	 */
	Map<MessageId, MessageState> getMessageDependencies(Transaction txn,
			MessageId m) throws DbException;

	/**
	 * Returns the state of each message of the same group that depends on
	 * the given one.
	 */
	Map<MessageId, MessageState> getMessageDependents(Transaction txn,
			MessageId m) throws DbException;

	/**
	 * Returns the messages, with bodies, that have not been validated.
	 */
	Collection<MessageId> getMessagesToValidate(Transaction txn)
			throws DbException;

	/**
	 * All pending messages, whether or not their dependencies have been delivered; see
	 * getMessagesToDeliver.
	 */
	Collection<MessageId> getPendingMessages(Transaction txn)
			throws DbException;

	/**
	 * Returns the pending messages whose dependencies have all been
	 * delivered.
	 */
	Collection<MessageId> getMessagesToDeliver(Transaction txn)
			throws DbException;

	/**
	 * Returns the delivered messages that are not shared but that a shared
	 * message depends on.
	 */
	Collection<MessageId> getMessagesToShare(Transaction txn)
			throws DbException;

	/**
	 * Returns messages received from the contact that we have not
	 * acknowledged, and records them as acknowledged.
	 */
	Collection<MessageId> getMessagesToAck(Transaction txn, ContactId c,
			int maxMessages) throws DbException;

	/**
	 * Returns messages to offer to the contact and records the offers.
	 */
	Collection<MessageId> getMessagesToOffer(Transaction txn, ContactId c,
			int maxMessages, long maxLatency) throws DbException;

	/**
	 * Returns messages that the contact has offered and we do not have, and
	 * forgets the offers.
	 */
	Collection<MessageId> getMessagesToRequest(Transaction txn, ContactId c,
			int maxMessages) throws DbException;

	/**
	 * Returns messages to send to the contact without offering them first,
	 * of a total raw length of at most maxLength, and records them as sent.
	 */
	Collection<Message> getMessagesToSend(Transaction txn, ContactId c,
			int maxLength, long maxLatency) throws DbException;

	/**
	 * Returns messages that the contact has requested, of a total raw length
	 * of at most maxLength, and records them as sent.
	 */
	Collection<Message> getRequestedMessagesToSend(Transaction txn,
			ContactId c, int maxLength, long maxLatency) throws DbException;

	/**
	 * Records that the contact has seen the messages, and starts their
	 * cleanup timers.
	 */
	void receiveAck(Transaction txn, ContactId c, Collection<MessageId> acked)
			throws DbException;

	/**
	 * Stores a message from the contact, unvalidated, if it is new and its
	 * group is visible to the contact, and records that the contact has seen
	 * it and that we owe an acknowledgement.
	 */
	void receiveMessage(Transaction txn, ContactId c, Message m)
			throws DbException;

	/**
	 * Acknowledges the offered messages that we have and records the others
	 * to request.
	 */
	void receiveOffer(Transaction txn, ContactId c,
			Collection<MessageId> offered) throws DbException;

	/**
	 * Records the requested messages; getRequestedMessagesToSend returns them later.
	 */
	void receiveRequest(Transaction txn, ContactId c,
			Collection<MessageId> requested) throws DbException;

	MessageStatus getMessageStatus(Transaction txn, ContactId c, MessageId m)
			throws DbException;

	Collection<MessageStatus> getMessageStatus(Transaction txn, ContactId c,
			GroupId g) throws DbException;

	/**
	 * Stores the contact's keys for their transport, in place of any it
	 * has.
	 */
	void setTransportKeys(Transaction txn, ContactId c, TransportKeys k)
			throws DbException;

	/**
	 * Returns each contact's keys for the transport.
	 */
	Map<ContactId, TransportKeys> getTransportKeys(Transaction txn,
			TransportId t) throws DbException;
}
