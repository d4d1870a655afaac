package org.vallavex.bramble.api.lifecycle;

import java.util.concurrent.ExecutorService;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Manages the lifecycle of the app: opening and closing the database,
 * starting and stopping services, and shutting down executors.
 */
@NotNullByDefault
public interface LifecycleManager {

	enum StartResult {
		ALREADY_RUNNING,
		DB_ERROR,
		SERVICE_ERROR,
		SUCCESS
	}

	enum LifecycleState {
		CREATED,
		STARTING,
		STARTING_SERVICES,
		RUNNING,
		STOPPING,
		STOPPED;

		/**
		 * Compares by declaration order, so reordering the constants changes its answers; for
		 * example RUNNING.isAfter(STARTING) is true and STARTING.isAfter(STARTING) is false.
		 */
		public boolean isAfter(LifecycleState state) {
			return ordinal() > state.ordinal();
		}
	}

	/**
	 * Registers a service to be started when the database has been opened
	 * and stopped before it is closed. Called before
	 * {@link #startServices(SecretKey)}.
	 */
	void registerService(Service s);

	/**
	 * Registers a hook to be called, within the transaction that follows the
	 * opening of the database, before the services start.
	 */
	void registerOpenDatabaseHook(OpenDatabaseHook hook);

	/**
	 * Registers an executor to be shut down when the lifecycle stops.
	 */
	void registerForShutdown(ExecutorService e);

	/**
	 * Opens the database with the given key, runs the hooks and starts the
	 * services.
	 */
	StartResult startServices(SecretKey dbKey);

	/**
	 * Stops the services, shuts down the executors and closes the database.
	 */
	void stopServices();

	/**
	 * Waits for the database to be opened.
	 */
	void waitForDatabase() throws InterruptedException;

	/**
	 * Waits for the services to start.
	 */
	void waitForStartup() throws InterruptedException;

	/**
	 * Waits for the services to stop and the database to be closed.
	 */
	void waitForShutdown() throws InterruptedException;

	/**
	 * The current state; test progress with isAfter rather than equality, as the state may already
	 * have moved on.
	 */
	LifecycleState getLifecycleState();

	/**
	 * Hooks run on the starting thread inside one transaction, before any service starts, so
	 * startup waits until every hook returns.
	 */
	interface OpenDatabaseHook {

		/**
		 * Called within a transaction, on the thread that starts the
		 * services, when the database has been opened.
		 */
		void onDatabaseOpened(Transaction txn) throws DbException;
	}
}
