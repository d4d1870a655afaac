/*
 * Carries one NetworkStatus, fixed at construction and returned unchanged, so a listener can read
 * the connected flag from the event itself.
 */
package org.vallavex.bramble.api.network.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.network.NetworkStatus;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the network status changes.
 */
@Immutable
@NotNullByDefault
public class NetworkStatusEvent extends Event {

	private final NetworkStatus status;

	public NetworkStatusEvent(NetworkStatus status) {
		this.status = status;
	}

	public NetworkStatus getStatus() {
		return status;
	}
}
