/*
 * Declares the storage operations that sit beneath the transactional layer. They cover identities,
 * settings per namespace, contacts and pending contacts, groups and their visibility to contacts,
 * messages with their state, metadata, dependencies and cleanup timers, per-contact sync records
 * for acks, offers, requests and sends, and transport keys. startTransaction hands out the
 * Connection that later calls take, and commitTransaction or abortTransaction ends its use. Three
 * lookups return null instead of throwing, which leaves the caller to decide what absence means.
 */
package org.vallavex.bramble.db;

import java.sql.Connection;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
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
 * The storage under {@link DatabaseComponentImpl}, which locks, checks that
 * what a call names exists, and broadcasts events. Each call takes the
 * connection of its transaction.
 */
@NotNullByDefault
interface Database {

	/**
	 * DatabaseComponentImpl calls this before it registers a shutdown hook that calls close.
	 */
	void open(SecretKey key) throws DbException;

	void close() throws DbException;

	/**
	 * The returned Connection is wrapped in a Transaction by the caller and unwrapped again for
	 * each later call.
	 */
	Connection startTransaction() throws DbException;

	void commitTransaction(Connection txn) throws DbException;

	/**
	 * It declares no DbException, so endTransaction can call it inside try/finally without
	 * handling a checked exception on its cleanup path.
	 */
	void abortTransaction(Connection txn);

	void addIdentity(Connection txn, Identity i) throws DbException;

	boolean containsIdentity(Connection txn, AuthorId a) throws DbException;

	Collection<Identity> getIdentities(Connection txn) throws DbException;

	Settings getSettings(Connection txn, String namespace) throws DbException;

	/**
	 * The caller first compares the stored settings with the merged result and calls this only
	 * when something changes, passing just the incoming entries.
	 */
	void mergeSettings(Connection txn, Settings s, String namespace)
			throws DbException;

	/**
	 * Returns the new contact's id; the caller has already refused a second contact for the same
	 * remote and local author pair.
	 */
	ContactId addContact(Connection txn, Author remote, AuthorId local,
			@Nullable PublicKey handshakePublicKey, boolean verified)
			throws DbException;

	boolean containsContact(Connection txn, ContactId c) throws DbException;

	/**
	 * Looks a contact up by the remote and local author pair, which is the check addContact makes
	 * before adding.
	 */
	boolean containsContact(Connection txn, AuthorId remote, AuthorId local)
			throws DbException;

	Contact getContact(Connection txn, ContactId c) throws DbException;

	Collection<Contact> getContacts(Connection txn) throws DbException;

	Collection<Contact> getContactsByAuthorId(Connection txn, AuthorId remote)
			throws DbException;

	void removeContact(Connection txn, ContactId c) throws DbException;

	void setContactAlias(Connection txn, ContactId c, @Nullable String alias)
			throws DbException;

	void resetUnseenMessagesToSend(Connection txn, ContactId c)
			throws DbException;

	void setContactVerified(Connection txn, ContactId c) throws DbException;

	void addPendingContact(Connection txn, PendingContact p)
			throws DbException;

	boolean containsPendingContact(Connection txn, PendingContactId p)
			throws DbException;

	PendingContact getPendingContact(Connection txn, PendingContactId p)
			throws DbException;

	Collection<PendingContact> getPendingContacts(Connection txn)
			throws DbException;

	void removePendingContact(Connection txn, PendingContactId p)
			throws DbException;

	/**
	 * The caller skips this when a group with the same id is already stored.
	 */
	void addGroup(Connection txn, Group g) throws DbException;

	boolean containsGroup(Connection txn, GroupId g) throws DbException;

	Group getGroup(Connection txn, GroupId g) throws DbException;

	Collection<Group> getGroups(Connection txn, ClientId c, int majorVersion)
			throws DbException;

	/**
	 * The caller reads the group's visibility map before this call, so it can name the affected
	 * contacts in an event.
	 */
	void removeGroup(Connection txn, GroupId g) throws DbException;

	Metadata getGroupMetadata(Connection txn, GroupId g) throws DbException;

	void mergeGroupMetadata(Connection txn, GroupId g, Metadata meta)
			throws DbException;

	Visibility getGroupVisibility(Connection txn, ContactId c, GroupId g)
			throws DbException;

	/**
	 * removeGroup uses only the key set of this map, as the contacts to notify.
	 */
	Map<ContactId, Boolean> getGroupVisibility(Connection txn, GroupId g)
			throws DbException;

	void setGroupVisibility(Connection txn, ContactId c, GroupId g,
			Visibility v) throws DbException;

	/**
	 * Adds a message and a status for each contact that can see its group,
	 * seen by the sender, if any.
	 */
	void addMessage(Connection txn, Message m, MessageState state,
			boolean shared, @Nullable ContactId sender) throws DbException;

	/**
	 * Used to reject unknown ids, and in addLocalMessage and receiveMessage to skip or only mark a
	 * message that is already stored.
	 */
	boolean containsMessage(Connection txn, MessageId m) throws DbException;

	/**
	 * Returns null if the body has been deleted.
	 */
	@Nullable
	Message getMessage(Connection txn, MessageId m) throws DbException;

	Collection<MessageId> getMessageIds(Connection txn, GroupId g)
			throws DbException;

	void deleteMessage(Connection txn, MessageId m) throws DbException;

	/**
	 * The caller has already checked that the message exists; startCleanupTimer starts a timer
	 * only for a message that has a duration.
	 */
	void setCleanupTimerDuration(Connection txn, MessageId m, long duration)
			throws DbException;

	/**
	 * Starts the message's cleanup timer if it has a duration and has not
	 * started; returns the deadline, or null if it did not start.
	 */
	@Nullable
	Long startCleanupTimer(Connection txn, MessageId m) throws DbException;

	/**
	 * Returns the messages, by group, whose cleanup deadlines have passed,
	 * and clears their timers.
	 */
	Map<GroupId, Collection<MessageId>> getMessagesToDelete(Connection txn)
			throws DbException;

	/**
	 * The caller maps a null result to TIMER_NOT_STARTED.
	 */
	@Nullable
	Long getNextCleanupDeadline(Connection txn) throws DbException;

	void deleteMessageMetadata(Connection txn, MessageId m)
			throws DbException;

	MessageState getMessageState(Connection txn, MessageId m)
			throws DbException;

	void setMessageState(Connection txn, MessageId m, MessageState state)
			throws DbException;

	void setMessageShared(Connection txn, MessageId m) throws DbException;

	Metadata getMessageMetadata(Connection txn, MessageId m)
			throws DbException;

	/**
	 * Supports the query form of getMessageMetadata, which filters this map in memory by exact
	 * byte match.
	 */
	Map<MessageId, Metadata> getMessageMetadata(Connection txn, GroupId g)
			throws DbException;

	void mergeMessageMetadata(Connection txn, MessageId m, Metadata meta)
			throws DbException;

	/**
	 * Takes the dependent Message itself rather than its id; the caller checks only that the
	 * dependent exists, not the dependency ids.
	 */
	void addMessageDependencies(Connection txn, Message dependent,
			Collection<MessageId> dependencies) throws DbException;

	/**
	 * Maps each related message id to its MessageState; the caller checks that m exists first.
	 */
	Map<MessageId, MessageState> getMessageDependencies(Connection txn,
			MessageId m) throws DbException;

	Map<MessageId, MessageState> getMessageDependents(Connection txn,
			MessageId m) throws DbException;

	Collection<MessageId> getMessagesToValidate(Connection txn)
			throws DbException;

	Collection<MessageId> getPendingMessages(Connection txn)
			throws DbException;

	Collection<MessageId> getMessagesToDeliver(Connection txn)
			throws DbException;

	Collection<MessageId> getMessagesToShare(Connection txn)
			throws DbException;

	Collection<MessageId> getMessagesToAck(Connection txn, ContactId c,
			int maxMessages) throws DbException;

	Collection<MessageId> getMessagesToOffer(Connection txn, ContactId c,
			int maxMessages, long maxLatency) throws DbException;

	Collection<MessageId> getMessagesToRequest(Connection txn, ContactId c,
			int maxMessages) throws DbException;

	/**
	 * Returns the sendable messages, requested ones or all, and records
	 * them as sent.
	 */
	List<Message> getMessagesToSend(Connection txn, ContactId c,
			int maxLength, long maxLatency, boolean requested)
			throws DbException;

	/**
	 * Returns the messages of which a status was updated.
	 */
	Collection<MessageId> setSeen(Connection txn, ContactId c,
			Collection<MessageId> ids, boolean ack) throws DbException;

	/**
	 * Records offers of messages that we do not have; returns true if any
	 * were recorded.
	 */
	boolean addOffers(Connection txn, ContactId c, Collection<MessageId> ids)
			throws DbException;

	/**
	 * Called by receiveRequest with the ids a contact asked for; no event follows.
	 */
	void setRequested(Connection txn, ContactId c, Collection<MessageId> ids)
			throws DbException;

	/**
	 * Returns the statuses of the group's messages, or of the given message.
	 */
	Collection<MessageStatus> getMessageStatus(Connection txn, ContactId c,
			@Nullable GroupId g, @Nullable MessageId m) throws DbException;

	void setTransportKeys(Connection txn, ContactId c, TransportKeys k)
			throws DbException;

	/**
	 * Reads the keys for one transport as a map from contact to keys; unlike setTransportKeys it
	 * takes no contact.
	 */
	Map<ContactId, TransportKeys> getTransportKeys(Connection txn,
			TransportId t) throws DbException;
}
