package org.vallavex.bramble.api.lifecycle;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A hook is removed by the int handle that addShutdownHook returned, not by the Runnable itself.
 */
@NotNullByDefault
public interface ShutdownManager {

	/**
	 * Registers a hook to be run when the JVM shuts down and returns a handle
	 * that can be used to remove it.
	 */
	int addShutdownHook(Runnable hook);

	/**
	 * Removes the shutdown hook with the given handle and returns true if it
	 * was registered.
	 */
	boolean removeShutdownHook(int handle);
}
