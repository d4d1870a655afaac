package org.vallavex.bramble.api.sync;

/**
 * A message's validation state. INVALID spreads to every message that depends on an invalid one.
 */
public enum MessageState {

	/**
	 * Not validated yet.
	 */
	UNKNOWN,
	/**
	 * Failed validation, or depends on a message that did.
	 */
	INVALID,
	/**
	 * Valid, but waiting for the messages it depends on.
	 */
	PENDING,
	/**
	 * Valid and handed to its client.
	 */
	DELIVERED
}
