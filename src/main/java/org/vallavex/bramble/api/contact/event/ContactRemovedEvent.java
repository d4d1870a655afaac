/*
 * Carries only the ID of the removed contact, since events are broadcast after commit and the
 * contact is no longer in the database then.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a contact is removed.
 */
@Immutable
@NotNullByDefault
public class ContactRemovedEvent extends Event {

	private final ContactId contactId;

	public ContactRemovedEvent(ContactId contactId) {
		this.contactId = contactId;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
