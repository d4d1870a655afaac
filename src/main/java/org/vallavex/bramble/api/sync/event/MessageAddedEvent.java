package org.vallavex.bramble.api.sync.event;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a message is added: a local one, or one received from the
 * given contact.
 */
@Immutable
@NotNullByDefault
public class MessageAddedEvent extends Event {

	private final Message message;
	/**
	 * Null for a message added locally, otherwise the contact it was received from. Listeners that
	 * handle only received messages must check for null.
	 */
	@Nullable
	private final ContactId contactId;

	public MessageAddedEvent(Message message, @Nullable ContactId contactId) {
		this.message = message;
		this.contactId = contactId;
	}

	public Message getMessage() {
		return message;
	}

	@Nullable
	public ContactId getContactId() {
		return contactId;
	}
}
