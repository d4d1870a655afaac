package org.vallavex.bramble.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class LifecycleManagerImpl implements LifecycleManager {

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final Clock clock;
	private final List<ExecutorService> executors = new CopyOnWriteArrayList<>();

	@Inject
	LifecycleManagerImpl(DatabaseComponent db,
			EventBus eventBus,
			Clock clock) {
		this.db = db;
		this.eventBus = eventBus;
		this.clock = clock;
	}

	@Override
	public void registerForShutdown(ExecutorService e) {
		executors.add(e);
	}
}
