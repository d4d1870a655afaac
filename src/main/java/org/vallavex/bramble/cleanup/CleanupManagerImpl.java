package org.vallavex.bramble.cleanup;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class CleanupManagerImpl implements CleanupManager {

	private final Executor dbExecutor;
	private final DatabaseComponent db;
	private final TaskScheduler taskScheduler;
	private final Clock clock;

	@Inject
	CleanupManagerImpl(@DatabaseExecutor Executor dbExecutor,
			DatabaseComponent db,
			TaskScheduler taskScheduler,
			Clock clock) {
		this.dbExecutor = dbExecutor;
		this.db = db;
		this.taskScheduler = taskScheduler;
		this.clock = clock;
	}
}
