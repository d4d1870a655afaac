/*
 * Drives start-up and shutdown, each at most once. startServices opens the database with the given
 * key, runs every registered open-database hook in one transaction, and then starts the registered
 * services in order. Each state change is broadcast on the event bus, and latches are released for
 * threads that wait on them. stopServices stops the services, shuts down the registered executors,
 * closes the database if it had opened, and releases the shutdown latch. Items registered after
 * the start-up loops have run are missed by them.
 */
package org.vallavex.bramble.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleEvent;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.Service;
import org.vallavex.bramble.api.lifecycle.ServiceException;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.logging.Level.INFO;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.CREATED;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.RUNNING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STARTING;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STARTING_SERVICES;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPED;
import static org.vallavex.bramble.api.lifecycle.LifecycleManager.LifecycleState.STOPPING;

@ThreadSafe
@NotNullByDefault
class LifecycleManagerImpl implements LifecycleManager {

	private static final Logger LOG =
			getLogger(LifecycleManagerImpl.class.getName());

	private final DatabaseComponent db;
	private final EventBus eventBus;
	private final Clock clock;
	/**
	 * Executors handed over through registerForShutdown; stopServices shuts them down and waits
	 * for them.
	 */
	private final List<ExecutorService> executors = new CopyOnWriteArrayList<>();
	private final List<Service> services = new CopyOnWriteArrayList<>();
	private final List<OpenDatabaseHook> openDatabaseHooks =
			new CopyOnWriteArrayList<>();
	/**
	 * These flags limit start and stop to once each, even with concurrent callers; a repeated call
	 * returns without doing anything more.
	 */
	private final AtomicBoolean started = new AtomicBoolean(false);
	private final AtomicBoolean stopped = new AtomicBoolean(false);
	/**
	 * Released once the database is open and every hook has run; waitForDatabase blocks on it.
	 */
	private final CountDownLatch dbLatch = new CountDownLatch(1);
	/**
	 * Released only when every service has started. After a failure it never opens, so
	 * waitForStartup keeps waiting.
	 */
	private final CountDownLatch startupLatch = new CountDownLatch(1);
	/**
	 * Released at the end of stopServices.
	 */
	private final CountDownLatch shutdownLatch = new CountDownLatch(1);
	/**
	 * Volatile, so getLifecycleState on any thread sees the latest state.
	 */
	private volatile LifecycleState state = CREATED;

	@Inject
	LifecycleManagerImpl(DatabaseComponent db,
			EventBus eventBus,
			Clock clock) {
		this.db = db;
		this.eventBus = eventBus;
		this.clock = clock;
	}

	@Override
	public void registerService(Service s) {
		services.add(s);
	}

	@Override
	public void registerOpenDatabaseHook(OpenDatabaseHook hook) {
		openDatabaseHooks.add(hook);
	}

	@Override
	public void registerForShutdown(ExecutorService e) {
		executors.add(e);
	}

	private void setState(LifecycleState s) {
		state = s;
		// The event goes through the bus's executor, so listeners receive it later, not during
		// this call.
		eventBus.broadcast(new LifecycleEvent(s));
	}

	@Override
	public StartResult startServices(SecretKey dbKey) {
		// A second call, even after a failed first one, returns ALREADY_RUNNING, so start-up
		// cannot be retried on the same instance.
		if (!started.compareAndSet(false, true))
			return StartResult.ALREADY_RUNNING;
		setState(STARTING);
		try {
			long start = clock.currentTimeMillis();
			db.open(dbKey);
			// Hooks run in registration order inside one transaction, so a DbException from any
			// hook makes start-up return DB_ERROR.
			db.transaction(false, txn -> {
				for (OpenDatabaseHook hook : openDatabaseHooks)
					hook.onDatabaseOpened(txn);
			});
			LOG.log(INFO, "Opening the database took {0} ms",
					clock.currentTimeMillis() - start);
		} catch (DbException e) {
			LOG.log(WARNING, "Could not open the database", e);
			return StartResult.DB_ERROR;
		}
		// Counted down only after the hooks have run, so threads waiting on it never see the
		// database before its hooks are done.
		dbLatch.countDown();
		setState(STARTING_SERVICES);
		try {
			// Services start in registration order. The first ServiceException ends the loop,
			// leaving later services unstarted and the state at STARTING_SERVICES.
			for (Service s : services) s.startService();
		} catch (ServiceException e) {
			LOG.log(WARNING, "Could not start a service", e);
			return StartResult.SERVICE_ERROR;
		}
		setState(RUNNING);
		startupLatch.countDown();
		return StartResult.SUCCESS;
	}

	@Override
	public void stopServices() {
		if (!stopped.compareAndSet(false, true)) return;
		setState(STOPPING);
		// Every service gets its stop call even if an earlier one failed, because RuntimeException
		// is caught here as well.
		for (Service s : services) {
			try {
				s.stopService();
			} catch (ServiceException | RuntimeException e) {
				LOG.log(WARNING, "Could not stop a service", e);
			}
		}
		// Every executor is told to stop before any is awaited. The waits then run one after
		// another for up to 5 seconds each; for example, three executors that never finish take
		// about 15 seconds.
		for (ExecutorService e : executors) e.shutdownNow();
		try {
			for (ExecutorService e : executors) e.awaitTermination(5, SECONDS);
		} catch (InterruptedException e) {
			LOG.warning("Interrupted while waiting for executors");
			Thread.currentThread().interrupt();
		}
		try {
			// The latch shows whether start-up got the database open. After a DB error it stays at
			// 1, and close is skipped.
			if (dbLatch.getCount() == 0) db.close();
		} catch (DbException e) {
			LOG.log(WARNING, "Could not close the database", e);
		}
		setState(STOPPED);
		shutdownLatch.countDown();
	}

	@Override
	public void waitForDatabase() throws InterruptedException {
		dbLatch.await();
	}

	@Override
	public void waitForStartup() throws InterruptedException {
		startupLatch.await();
	}

	@Override
	public void waitForShutdown() throws InterruptedException {
		shutdownLatch.await();
	}

	@Override
	public LifecycleState getLifecycleState() {
		return state;
	}
}
