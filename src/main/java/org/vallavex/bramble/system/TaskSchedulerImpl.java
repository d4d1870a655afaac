/*
 * Delays tasks on a ScheduledExecutorService whose thread only calls executor.execute when a task
 * is due, so the task itself runs on the executor the caller chose. Each scheduling call returns a
 * Cancellable that cancels the underlying future without interrupting it.
 */
package org.vallavex.bramble.system;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A task scheduler whose one thread only hands the tasks on to their
 * executors when they are due.
 */
@ThreadSafe
@NotNullByDefault
class TaskSchedulerImpl implements TaskScheduler {

	private final ScheduledExecutorService scheduledExecutorService;

	TaskSchedulerImpl(ScheduledExecutorService scheduledExecutorService) {
		this.scheduledExecutorService = scheduledExecutorService;
	}

	@Override
	public Cancellable schedule(Runnable task, Executor executor, long delay,
			TimeUnit unit) {
		Future<?> f = scheduledExecutorService.schedule(
				() -> executor.execute(task), delay, unit);
		// cancel(false) stops later runs but does not interrupt a hand-off in progress; a task
		// already passed to its executor still runs.
		return () -> f.cancel(false);
	}

	@Override
	public Cancellable scheduleWithFixedDelay(Runnable task,
			Executor executor, long delay, long interval, TimeUnit unit) {
		Future<?> f = scheduledExecutorService.scheduleWithFixedDelay(
				() -> executor.execute(task), delay, interval, unit);
		return () -> f.cancel(false);
	}
}
