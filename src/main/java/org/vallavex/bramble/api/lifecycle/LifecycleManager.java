package org.vallavex.bramble.api.lifecycle;

import java.util.concurrent.ExecutorService;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Manages the lifecycle of the app: opening and closing the database,
 * starting and stopping services, and shutting down executors.
 */
@NotNullByDefault
public interface LifecycleManager {

	/**
	 * Registers an executor to be shut down when the lifecycle stops.
	 */
	void registerForShutdown(ExecutorService e);
}
