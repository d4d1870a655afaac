package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when there is a message to acknowledge to a contact.
 */
@Immutable
@NotNullByDefault
public class MessageToAckEvent extends Event {

	/**
	 * Names only the contact, not which messages are to be acknowledged.
	 */
	private final ContactId contactId;

	public MessageToAckEvent(ContactId contactId) {
		this.contactId = contactId;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
