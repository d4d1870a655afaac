package org.vallavex.bramble.api.db;

/**
 * Thrown when a database operation fails.
 */
public class DbException extends Exception {

	public DbException() {
		super();
	}

	/**
	 * Keeps the lower-level failure as the cause, so its stack trace is not lost.
	 */
	public DbException(Throwable cause) {
		super(cause);
	}
}
