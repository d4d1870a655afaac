/*
 * Tracks whether the machine has a usable network interface by polling, and broadcasts a
 * NetworkStatusEvent when connectivity flips. startService takes a first reading synchronously so
 * getNetworkStatus is meaningful at once, then schedules repeated checks on the IO executor.
 * stopService cancels those checks.
 */
package org.vallavex.bramble.network;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.api.network.NetworkStatus;
import org.vallavex.bramble.api.network.event.NetworkStatusEvent;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;

/**
 * Looks at the network interfaces now and then, as Java tells of no
 * changes.
 */
@ThreadSafe
@NotNullByDefault
class JavaNetworkManager implements NetworkManager, Service {

	private static final Logger LOG =
			getLogger(JavaNetworkManager.class.getName());

	private static final int CHECK_INTERVAL = 10; // Seconds

	private final TaskScheduler scheduler;
	private final Executor ioExecutor;
	private final EventBus eventBus;
	/**
	 * Reads as disconnected until startService's first check. It is volatile because the
	 * scheduler's task writes it while any thread may read it.
	 */
	private volatile NetworkStatus status = new NetworkStatus(false);
	@Nullable
	private volatile Cancellable checks;

	@Inject
	JavaNetworkManager(TaskScheduler scheduler,
			@IoExecutor Executor ioExecutor,
			EventBus eventBus) {
		this.scheduler = scheduler;
		this.ioExecutor = ioExecutor;
		this.eventBus = eventBus;
	}

	@Override
	public void startService() {
		status = check();
		// The first repeat runs one interval after start; each later one runs an interval after
		// the previous one finishes.
		checks = scheduler.scheduleWithFixedDelay(this::update, ioExecutor,
				CHECK_INTERVAL, CHECK_INTERVAL, SECONDS);
	}

	@Override
	public void stopService() {
		Cancellable c = checks;
		// Null if startService never ran, in which case there is nothing to cancel.
		if (c != null) c.cancel();
	}

	@Override
	public NetworkStatus getNetworkStatus() {
		return status;
	}

	private void update() {
		NetworkStatus s = check();
		// Only the connected flag is compared, so a new status with the same flag is neither
		// stored nor broadcast.
		if (s.isConnected() != status.isConnected()) {
			status = s;
			eventBus.broadcast(new NetworkStatusEvent(s));
		}
	}

	private static NetworkStatus check() {
		try {
			for (NetworkInterface ni : Collections.list(
					NetworkInterface.getNetworkInterfaces())) {
				// An interface counts when it is up, is not loopback, and has at least one
				// address; the first such interface settles the answer.
				if (ni.isUp() && !ni.isLoopback()
						&& ni.getInetAddresses().hasMoreElements()) {
					return new NetworkStatus(true);
				}
			}
		} catch (IOException e) {
			// A listing failure is treated as no network.
			LOG.log(WARNING, "Could not list the network interfaces", e);
		}
		return new NetworkStatus(false);
	}
}
