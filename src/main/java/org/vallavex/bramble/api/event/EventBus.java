package org.vallavex.bramble.api.event;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Listeners run one at a time, so a slow listener delays every later one.
 */
@NotNullByDefault
public interface EventBus {

	void addListener(EventListener l);

	void removeListener(EventListener l);

	/**
	 * Hands the event to every listener, one after another, on the event
	 * executor.
	 */
	void broadcast(Event e);
}
