package org.vallavex.bramble.api.lifecycle;

/**
 * Thrown when a service can't be started or stopped.
 */
public class ServiceException extends Exception {

	public ServiceException() {
		super();
	}

	/**
	 * Keeps the failure that stopped the service as the cause.
	 */
	public ServiceException(Throwable cause) {
		super(cause);
	}
}
