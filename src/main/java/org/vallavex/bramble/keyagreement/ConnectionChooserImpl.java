/*
 * Runs connection attempts on the IO executor and queues each connection they return, so a caller
 * can take the first one to arrive. poll waits on the shared lock until there is a result, stop is
 * called, or the timeout ends. stop discards queued results, and any later arrivals are dropped.
 */
package org.vallavex.bramble.keyagreement;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Logger;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;

import org.vallavex.bramble.api.keyagreement.KeyAgreementConnection;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;

@NotNullByDefault
class ConnectionChooserImpl implements ConnectionChooser {

	private static final Logger LOG =
			getLogger(ConnectionChooserImpl.class.getName());

	private final Clock clock;
	private final Executor ioExecutor;
	private final Object lock = new Object();
	@GuardedBy("lock")
	private final Queue<KeyAgreementConnection> results = new LinkedList<>();
	@GuardedBy("lock")
	private boolean stopped = false;

	@Inject
	ConnectionChooserImpl(Clock clock,
			@IoExecutor Executor ioExecutor) {
		this.clock = clock;
		this.ioExecutor = ioExecutor;
	}

	@Override
	public void submit(Callable<KeyAgreementConnection> task) {
		ioExecutor.execute(() -> {
			try {
				KeyAgreementConnection c = task.call();
				// A null result counts like a failed attempt: nothing is queued.
				if (c != null) addResult(c);
			} catch (Exception e) {
				LOG.log(INFO, "Connection attempt failed", e);
			}
		});
	}

	@Nullable
	@Override
	public KeyAgreementConnection poll(long timeout)
			throws InterruptedException {
		// Example: a timeout of 5000 at time 1000 gives end 6000; after a wakeup at 3500, the wait
		// resumes for 2500 ms. A timeout of zero or less skips waiting.
		long now = clock.currentTimeMillis(), end = now + timeout;
		synchronized (lock) {
			// Rechecking after each wakeup covers spurious wakeups and notifications that come
			// before end.
			while (!stopped && results.isEmpty() && now < end) {
				lock.wait(end - now);
				now = clock.currentTimeMillis();
			}
			// Returns null when the wait timed out with nothing queued. After stop the queue stays
			// empty, so this always returns null.
			return results.poll();
		}
	}

	@Override
	public void stop() {
		synchronized (lock) {
			stopped = true;
			results.clear();
			lock.notifyAll();
		}
	}

	private void addResult(KeyAgreementConnection c) {
		synchronized (lock) {
			// Connections that finish after stop are not queued.
			if (!stopped) {
				results.add(c);
				lock.notifyAll();
			}
		}
	}
}
