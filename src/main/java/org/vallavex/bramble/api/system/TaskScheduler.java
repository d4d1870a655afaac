package org.vallavex.bramble.api.system;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs tasks on executors after a delay, so that a waiting task holds no
 * thread of the executor that runs it.
 */
@NotNullByDefault
public interface TaskScheduler {

	/**
	 * Submits the task to the given executor after the given delay.
	 */
	Cancellable schedule(Runnable task, Executor executor, long delay,
			TimeUnit unit);

	/**
	 * Submits the task to the given executor after the given delay, and then
	 * again after each interval, measured from the end of the last run.
	 */
	Cancellable scheduleWithFixedDelay(Runnable task, Executor executor,
			long delay, long interval, TimeUnit unit);

	/**
	 * A run that has begun finishes even after cancel, so a task must tolerate running once more
	 * after it is cancelled.
	 */
	interface Cancellable {

		/**
		 * Stops the task from being submitted again. A run that has begun
		 * goes on.
		 */
		void cancel();
	}
}
