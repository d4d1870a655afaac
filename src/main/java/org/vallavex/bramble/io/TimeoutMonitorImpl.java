package org.vallavex.bramble.io;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.io.TimeoutMonitor;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TimeoutMonitorImpl implements TimeoutMonitor {

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final Clock clock;

	@Inject
	TimeoutMonitorImpl(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			Clock clock) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.clock = clock;
	}
}
