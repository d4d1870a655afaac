/*
 * Carries the ID of a newly added contact and whether it was added as verified, both fixed at
 * construction, to listeners of the event.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a contact is added.
 */
@Immutable
@NotNullByDefault
public class ContactAddedEvent extends Event {

	private final ContactId contactId;
	/**
	 * True if the contact was marked verified at the moment it was added.
	 */
	private final boolean verified;

	public ContactAddedEvent(ContactId contactId, boolean verified) {
		this.contactId = contactId;
		this.verified = verified;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public boolean isVerified() {
		return verified;
	}
}
