/*
 * Runs an API call on the IO executor and reschedules it while it asks for a retry. The wait
 * starts at the configured minimum and doubles up to the maximum, and the returned handle stops
 * further attempts but not one already running.
 */
package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.lang.Math.min;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

@ThreadSafe
@NotNullByDefault
class MailboxApiCallerImpl implements MailboxApiCaller {

	private final TaskScheduler taskScheduler;
	private final MailboxConfig mailboxConfig;
	private final Executor ioExecutor;

	@Inject
	MailboxApiCallerImpl(TaskScheduler taskScheduler,
			MailboxConfig mailboxConfig,
			@IoExecutor Executor ioExecutor) {
		this.taskScheduler = taskScheduler;
		this.mailboxConfig = mailboxConfig;
		this.ioExecutor = ioExecutor;
	}

	@Override
	public Cancellable retryWithBackoff(ApiCall call) {
		Retry r = new Retry(call);
		ioExecutor.execute(r);
		return r;
	}

	private class Retry implements Runnable, Cancellable {

		private final ApiCall call;
		private long interval = mailboxConfig.getApiCallerMinRetryInterval();
		private volatile boolean cancelled = false;

		private Retry(ApiCall call) {
			this.call = call;
		}

		@Override
		public void run() {
			// cancelled is read again after the possibly slow call, so a cancel made meanwhile
			// prevents rescheduling.
			if (cancelled || !call.callApi() || cancelled) return;
			taskScheduler.schedule(this, ioExecutor, interval, MILLISECONDS);
			// Doubling follows scheduling, so the first retry waits the minimum; with
			// MailboxConfigImpl the waits are 1, 2, 4 minutes and so on, capped at one day.
			interval = min(interval * 2,
					mailboxConfig.getApiCallerMaxRetryInterval());
		}

		@Override
		public void cancel() {
			cancelled = true;
		}
	}
}
