package org.vallavex.bramble.api.io;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Closing the wrapped stream is what turns a stalled read into an exception.
 */
@NotNullByDefault
public interface TimeoutMonitor {

	/**
	 * Returns a stream that reads from the given one and closes it, so that
	 * the read throws, once a read has waited longer than the timeout in
	 * milliseconds.
	 */
	InputStream createTimeoutInputStream(InputStream in, long timeoutMs);
}
