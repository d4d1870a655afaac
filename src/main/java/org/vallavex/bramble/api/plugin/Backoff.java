package org.vallavex.bramble.api.plugin;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A polling interval that grows while polls fail and is reset by success.
 */
@ThreadSafe
@NotNullByDefault
public interface Backoff {

	/**
	 * Grows with each increment up to the maximum; reset returns it to the minimum.
	 */
	int getPollingInterval();

	void increment();

	void reset();
}
