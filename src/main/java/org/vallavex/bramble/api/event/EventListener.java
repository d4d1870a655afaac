package org.vallavex.bramble.api.event;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs on the event executor; long work here holds up the other listeners.
 */
@NotNullByDefault
public interface EventListener {

	/**
	 * Called on the event executor for each event broadcast.
	 */
	void eventOccurred(Event e);
}
