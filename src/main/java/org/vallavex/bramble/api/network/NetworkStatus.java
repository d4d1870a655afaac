package org.vallavex.bramble.api.network;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Says only whether a non-loopback interface is up, nothing more about reach.
 */
@Immutable
@NotNullByDefault
public class NetworkStatus {

	private final boolean connected;

	public NetworkStatus(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Returns true if an interface other than loopback is up.
	 */
	public boolean isConnected() {
		return connected;
	}
}
