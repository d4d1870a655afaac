package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Whether a message has been sent to a contact, and whether the contact has
 * acknowledged it (or sent it to us).
 */
@Immutable
@NotNullByDefault
public class MessageStatus {

	private final MessageId messageId;
	private final ContactId contactId;
	/**
	 * seen can be true while sent is false, because a message the contact sent us counts as seen.
	 */
	private final boolean sent, seen;

	/**
	 * Fields are stored as given, and nothing here ties seen to sent.
	 */
	public MessageStatus(MessageId messageId, ContactId contactId,
			boolean sent, boolean seen) {
		this.messageId = messageId;
		this.contactId = contactId;
		this.sent = sent;
		this.seen = seen;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public boolean isSent() {
		return sent;
	}

	public boolean isSeen() {
		return seen;
	}
}
