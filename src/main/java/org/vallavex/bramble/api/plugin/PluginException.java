package org.vallavex.bramble.api.plugin;

/**
 * Thrown when a plugin cannot start or stop.
 */
public class PluginException extends Exception {

	/**
	 * Use this for a failure with no underlying exception; the other constructor wraps one.
	 */
	public PluginException(String message) {
		super(message);
	}

	public PluginException(Throwable cause) {
		super(cause);
	}
}
