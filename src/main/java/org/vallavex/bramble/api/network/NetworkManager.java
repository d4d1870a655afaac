package org.vallavex.bramble.api.network;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Watches the device's network and broadcasts a
 * {@link org.vallavex.bramble.api.network.event.NetworkStatusEvent} when it
 * changes.
 */
@NotNullByDefault
public interface NetworkManager {

	/**
	 * Returns the current status; changes arrive as NetworkStatusEvent.
	 */
	NetworkStatus getNetworkStatus();
}
