/*
 * Carries one TransportId and no other state; the value given to the constructor is the one the
 * getter returns.
 */
package org.vallavex.bramble.api.plugin.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a plugin becomes active.
 */
@Immutable
@NotNullByDefault
public class TransportActiveEvent extends Event {

	private final TransportId transportId;

	public TransportActiveEvent(TransportId transportId) {
		this.transportId = transportId;
	}

	public TransportId getTransportId() {
		return transportId;
	}
}
