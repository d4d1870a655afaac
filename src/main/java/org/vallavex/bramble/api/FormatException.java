package org.vallavex.bramble.api;

import java.io.IOException;

/**
 * Thrown when data does not have the format that its reader expects.
 */
public class FormatException extends IOException {

	/**
	 * Carries no message. Being an IOException, it can be thrown alongside read errors.
	 */
	public FormatException() {
		super();
	}
}
