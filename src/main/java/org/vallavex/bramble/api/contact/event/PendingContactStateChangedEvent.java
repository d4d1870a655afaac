/*
 * Pairs a pending contact's ID with the rendezvous state it has just entered, so listeners can
 * follow it through states such as connecting, adding the contact or failure.
 */
package org.vallavex.bramble.api.contact.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.contact.PendingContactState;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the rendezvous with a pending contact changes state.
 */
@Immutable
@NotNullByDefault
public class PendingContactStateChangedEvent extends Event {

	private final PendingContactId id;
	/**
	 * The state just entered, not the one left.
	 */
	private final PendingContactState state;

	public PendingContactStateChangedEvent(PendingContactId id,
			PendingContactState state) {
		this.id = id;
		this.state = state;
	}

	public PendingContactId getId() {
		return id;
	}

	public PendingContactState getState() {
		return state;
	}
}
