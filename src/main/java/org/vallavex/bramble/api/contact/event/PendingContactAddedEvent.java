/*
 * Carries the whole pending contact that was added, not just its ID, so listeners can read its
 * alias, key and timestamp without a database lookup.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a pending contact is added.
 */
@Immutable
@NotNullByDefault
public class PendingContactAddedEvent extends Event {

	private final PendingContact pendingContact;

	public PendingContactAddedEvent(PendingContact pendingContact) {
		this.pendingContact = pendingContact;
	}

	public PendingContact getPendingContact() {
		return pendingContact;
	}
}
