/*
 * Delivers each broadcast event to every registered listener on an injected executor, so broadcast
 * returns without waiting for any listener. Listeners live in a copy-on-write list that
 * addListener and removeListener may change from any thread at any time. Each delivery task walks
 * a snapshot of the list taken when its loop starts.
 */
package org.vallavex.bramble.event;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

@ThreadSafe
@NotNullByDefault
class EventBusImpl implements EventBus {

	private static final Logger LOG = getLogger(EventBusImpl.class.getName());

	/**
	 * Copy-on-write, so adding or removing a listener during a delivery does not disturb the loop
	 * in progress. The same listener added twice is called twice per event.
	 */
	private final Collection<EventListener> listeners =
			new CopyOnWriteArrayList<>();
	private final Executor eventExecutor;

	@Inject
	EventBusImpl(@EventExecutor Executor eventExecutor) {
		this.eventExecutor = eventExecutor;
	}

	@Override
	public void addListener(EventListener l) {
		listeners.add(l);
	}

	@Override
	public void removeListener(EventListener l) {
		listeners.remove(l);
	}

	@Override
	public void broadcast(Event e) {
		// Whether events reach listeners in posting order depends on the injected executor; with a
		// single-threaded one they do.
		eventExecutor.execute(() -> {
			for (EventListener l : listeners) {
				try {
					l.eventOccurred(e);
				} catch (RuntimeException ex) {
					// One failing listener must not keep the event from
					// the others
					LOG.log(WARNING, "Listener failed", ex);
				}
			}
		});
	}
}
