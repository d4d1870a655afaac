/*
 * Carries only the ID of the removed pending contact, whose record is gone from the database once
 * the event is broadcast after commit.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a pending contact is removed.
 */
@Immutable
@NotNullByDefault
public class PendingContactRemovedEvent extends Event {

	private final PendingContactId id;

	public PendingContactRemovedEvent(PendingContactId id) {
		this.id = id;
	}

	public PendingContactId getId() {
		return id;
	}
}
