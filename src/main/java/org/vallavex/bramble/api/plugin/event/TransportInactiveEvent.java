/*
 * Its only state is the transport's ID, fixed at construction; listeners get the same TransportId
 * object back from the getter.
 */
package org.vallavex.bramble.api.plugin.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a plugin stops being active.
 */
@Immutable
@NotNullByDefault
public class TransportInactiveEvent extends Event {

	private final TransportId transportId;

	public TransportInactiveEvent(TransportId transportId) {
		this.transportId = transportId;
	}

	public TransportId getTransportId() {
		return transportId;
	}
}
