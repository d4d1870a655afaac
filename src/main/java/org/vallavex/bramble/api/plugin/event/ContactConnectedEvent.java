/*
 * Holds the ID of one contact, set at construction and returned unchanged by the getter; the event
 * has no other state.
 */
package org.vallavex.bramble.api.plugin.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the contact's first connection opens.
 */
@Immutable
@NotNullByDefault
public class ContactConnectedEvent extends Event {

	private final ContactId contactId;

	public ContactConnectedEvent(ContactId contactId) {
		this.contactId = contactId;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
