/*
 * Carries only the ID of a contact that was marked as verified; listeners look up anything else
 * they need about the contact.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a contact is marked as verified.
 */
@Immutable
@NotNullByDefault
public class ContactVerifiedEvent extends Event {

	private final ContactId contactId;

	public ContactVerifiedEvent(ContactId contactId) {
		this.contactId = contactId;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
