package org.vallavex.bramble.event;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class EventBusImpl implements EventBus {

	private final Executor eventExecutor;

	@Inject
	EventBusImpl(@EventExecutor Executor eventExecutor) {
		this.eventExecutor = eventExecutor;
	}
}
