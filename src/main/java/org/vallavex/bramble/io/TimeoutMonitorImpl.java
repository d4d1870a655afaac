/*
 * Wraps input streams so that a stream whose read stays blocked longer than its timeout gets
 * closed. Each wrapper records when its current read began. A check task, scheduled on first use
 * and rerun every second on the IO executor, compares that time with the clock and closes every
 * stream past its limit. Closing removes the wrapper from the shared set, so streams that are
 * closed or timed out are no longer checked.
 */
package org.vallavex.bramble.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.io.TimeoutMonitor;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;

@ThreadSafe
@NotNullByDefault
class TimeoutMonitorImpl implements TimeoutMonitor {

	private static final Logger LOG =
			getLogger(TimeoutMonitorImpl.class.getName());

	/**
	 * Because checks run every 1000 ms, a stream can stay blocked up to about one second past its
	 * timeout before it is closed.
	 */
	private static final long CHECK_INTERVAL_MS = 1000;

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final Clock clock;
	/**
	 * A concurrent set, so check can iterate while other threads add or close streams.
	 */
	private final Set<TimeoutInputStream> streams =
			ConcurrentHashMap.newKeySet();
	private final Object lock = new Object();
	/**
	 * Handle of the recurring check, created at most once under the lock.
	 */
	@GuardedBy("lock")
	@Nullable
	private Cancellable checks = null;

	@Inject
	TimeoutMonitorImpl(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			Clock clock) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.clock = clock;
	}

	@Override
	public InputStream createTimeoutInputStream(InputStream in,
			long timeoutMs) {
		TimeoutInputStream s = new TimeoutInputStream(in, timeoutMs);
		synchronized (lock) {
			// The lock ensures that concurrent first calls schedule only one recurring check.
			if (checks == null) {
				checks = scheduler.scheduleWithFixedDelay(this::check,
						ioExecutor, CHECK_INTERVAL_MS, CHECK_INTERVAL_MS,
						MILLISECONDS);
			}
		}
		streams.add(s);
		return s;
	}

	private void check() {
		long now = clock.currentTimeMillis();
		for (TimeoutInputStream s : streams) {
			if (s.hasTimedOut(now)) {
				LOG.info("Closing a stream that timed out");
				try {
					// Closes through the wrapper, so the stream also leaves the set and is not
					// checked again.
					s.close();
				} catch (IOException e) {
					LOG.log(INFO, "Could not close a stream", e);
				}
			}
		}
	}

	private class TimeoutInputStream extends InputStream {

		private final InputStream in;
		private final long timeoutMs;
		/**
		 * -1 means no read is in progress; any other value is the clock time at which the current
		 * read began.
		 */
		private volatile long readStart = -1;

		private TimeoutInputStream(InputStream in, long timeoutMs) {
			this.in = in;
			this.timeoutMs = timeoutMs;
		}

		@Override
		public int read() throws IOException {
			readStart = clock.currentTimeMillis();
			try {
				return in.read();
			} finally {
				// Reset in finally, so a read that has returned or thrown never counts as blocked
				// afterwards.
				readStart = -1;
			}
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			readStart = clock.currentTimeMillis();
			try {
				return in.read(b, off, len);
			} finally {
				readStart = -1;
			}
		}

		@Override
		public void close() throws IOException {
			streams.remove(this);
			in.close();
		}

		private boolean hasTimedOut(long now) {
			long start = readStart;
			// Example: with a timeout of 30 000 and a read begun at 1 000, a check at 31 500 gives
			// 30 500 > 30 000, so the stream has timed out. At exactly 31 000 it has not, because
			// the test is strictly greater.
			return start != -1 && now - start > timeoutMs;
		}
	}
}
