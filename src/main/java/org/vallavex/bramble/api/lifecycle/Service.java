package org.vallavex.bramble.api.lifecycle;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Start runs after the database opens and stop runs before it closes, so both may use it.
 */
@NotNullByDefault
public interface Service {

	/**
	 * Starts the service. Called after the database has been opened.
	 */
	void startService() throws ServiceException;

	/**
	 * Stops the service. Called before the database is closed.
	 */
	void stopService() throws ServiceException;
}
