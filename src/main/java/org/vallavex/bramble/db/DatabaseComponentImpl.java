package org.vallavex.bramble.db;

import java.util.concurrent.Executor;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class DatabaseComponentImpl implements DatabaseComponent {

	private final Database db;
	private final EventBus eventBus;
	private final Executor eventExecutor;
	private final ShutdownManager shutdownManager;

	DatabaseComponentImpl(Database db, EventBus eventBus,
			Executor eventExecutor, ShutdownManager shutdownManager) {
		this.db = db;
		this.eventBus = eventBus;
		this.eventExecutor = eventExecutor;
		this.shutdownManager = shutdownManager;
	}
}
