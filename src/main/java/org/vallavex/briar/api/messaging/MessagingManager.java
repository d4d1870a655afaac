package org.vallavex.briar.api.messaging;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Private messages with a contact, in the conversation: the conversation
 * manager gives their headers ({@link PrivateMessageHeader}), read marks and
 * deletion.
 */
@NotNullByDefault
public interface MessagingManager {

	/**
	 * The messaging client's fixed name.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.messaging");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * The group holding private messages with the contact. The factory's methods need it as their
	 * GroupId, and it must be read in the same transaction the message is added in.
	 */
	GroupId getContactGroupId(Transaction txn, ContactId c) throws DbException;

	/**
	 * Stores an attachment made by the factory, to be sent with the message
	 * that names it.
	 */
	AttachmentHeader addLocalAttachment(Transaction txn, Message m)
			throws DbException;

	/**
	 * Stores and sends a private message made by the factory.
	 */
	void addLocalMessage(Transaction txn, Message m) throws DbException;

	/**
	 * Returns the conversation's auto-delete timer, as the user sees it.
	 */
	long getAutoDeleteTimer(ContactId c) throws DbException;

	/**
	 * Sets the conversation's timer; it travels with the next message.
	 */
	void setAutoDeleteTimer(ContactId c, long timer) throws DbException;

	/**
	 * Returns the timer to send with a message to the contact now.
	 */
	long getAutoDeleteTimer(Transaction txn, ContactId c, long timestamp)
			throws DbException;
}
