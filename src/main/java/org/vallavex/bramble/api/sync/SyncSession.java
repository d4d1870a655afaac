package org.vallavex.bramble.api.sync;

import java.io.IOException;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * interrupt is meant to be called from another thread while run is blocked.
 */
@NotNullByDefault
public interface SyncSession {

	/**
	 * Runs the session, blocking until it ends.
	 */
	void run() throws IOException;

	/**
	 * Makes the session end soon.
	 */
	void interrupt();
}
