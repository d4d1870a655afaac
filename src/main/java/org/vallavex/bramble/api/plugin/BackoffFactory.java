package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * With min 1000, max 60000 and base 2, intervals run 1000, 2000, 4000, and so on, capped at 60000.
 */
@NotNullByDefault
public interface BackoffFactory {

	/**
	 * Creates a backoff whose interval starts at the minimum and is
	 * multiplied by the base at each increment, up to the maximum.
	 */
	Backoff createBackoff(int minInterval, int maxInterval, double base);
}
