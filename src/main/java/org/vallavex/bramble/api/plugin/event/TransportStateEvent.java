/*
 * Pairs a transport's ID with the Plugin.State it changed to, both fixed at construction and
 * returned as given; the state may be any of DISABLED, ENABLING, ACTIVE or INACTIVE.
 */
package org.vallavex.bramble.api.plugin.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.plugin.Plugin.State;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the state of a plugin changes.
 */
@Immutable
@NotNullByDefault
public class TransportStateEvent extends Event {

	private final TransportId transportId;
	private final State state;

	public TransportStateEvent(TransportId transportId, State state) {
		this.transportId = transportId;
		this.state = state;
	}

	public TransportId getTransportId() {
		return transportId;
	}

	public State getState() {
		return state;
	}
}
