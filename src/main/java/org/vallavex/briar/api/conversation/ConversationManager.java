package org.vallavex.briar.api.conversation;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.client.MessageTracker.GroupCount;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Merges the conversation items that the registered clients keep with each
 * contact.
 */
@NotNullByDefault
public interface ConversationManager {

	/**
	 * Registers a client whose items show in conversations. Called before
	 * the services start.
	 */
	void registerConversationClient(ConversationClient client);

	/**
	 * Returns the headers of every client's items with the contact, oldest
	 * first.
	 */
	List<ConversationMessageHeader> getMessageHeaders(ContactId c)
			throws DbException;

	/**
	 * Returns the message and unread counts of the conversation with the
	 * contact, summed over the clients, and its latest message time.
	 */
	GroupCount getGroupCount(ContactId c) throws DbException;

	/**
	 * Same as the method above, but inside the caller's transaction, so the counts agree with
	 * whatever else that transaction reads.
	 */
	GroupCount getGroupCount(Transaction txn, ContactId c) throws DbException;

	/**
	 * Marks an item read or unread through the client that owns its group.
	 */
	void setReadFlag(GroupId g, MessageId m, boolean read) throws DbException;

	/**
	 * Deletes every item of the conversation that can be deleted; returns
	 * true if all were.
	 */
	boolean deleteAllMessages(ContactId c) throws DbException;

	/**
	 * Deletes the given items of the conversation that can be deleted;
	 * returns true if all were.
	 */
	boolean deleteMessages(ContactId c, Collection<MessageId> messageIds)
			throws DbException;

	/**
	 * A client that keeps items in conversations with contacts.
	 */
	interface ConversationClient {

		ClientId getClientId();

		/**
		 * Returns only this client's items with the contact. The manager merges them with the
		 * other clients' items to build one conversation.
		 */
		Collection<ConversationMessageHeader> getMessageHeaders(
				Transaction txn, ContactId c) throws DbException;

		/**
		 * Counts only this client's items. The manager sums the message and unread counts over all
		 * clients and keeps the latest time among them.
		 */
		GroupCount getGroupCount(Transaction txn, ContactId c)
				throws DbException;

		/**
		 * The manager routes a read mark here only when this client owns the group, and passes its
		 * own transaction.
		 */
		void setReadFlag(Transaction txn, GroupId g, MessageId m,
				boolean read) throws DbException;

		/**
		 * Deletes the client's items with the contact that are among the
		 * given ones, or all of them if the given ones are null, and
		 * broadcasts a
		 * {@link org.vallavex.briar.api.conversation.event.ConversationMessagesDeletedEvent}.
		 * Returns true if every item asked for could be deleted.
		 */
		boolean deleteMessages(Transaction txn, ContactId c,
				@Nullable Collection<MessageId> messageIds)
				throws DbException;
	}
}
