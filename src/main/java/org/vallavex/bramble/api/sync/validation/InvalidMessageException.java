package org.vallavex.bramble.api.sync.validation;

/**
 * Thrown by a validator or hook for a message that breaks its client's
 * rules.
 */
public class InvalidMessageException extends Exception {

	/**
	 * A checked exception, so validators and hooks must declare it. Throwing it makes the message
	 * INVALID.
	 */
	public InvalidMessageException() {
		super();
	}

	public InvalidMessageException(String message) {
		super(message);
	}

	public InvalidMessageException(Throwable cause) {
		super(cause);
	}
}
