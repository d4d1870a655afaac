package org.vallavex.bramble.api.system;

/**
 * An interface for time-related system functions that allows them to be
 * replaced for testing.
 */
public interface Clock {

	/**
	 * @see System#currentTimeMillis()
	 */
	long currentTimeMillis();
}
