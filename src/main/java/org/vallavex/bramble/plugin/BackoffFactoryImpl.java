/*
 * Creates a new BackoffImpl on each call, passing the arguments through unchanged; BackoffImpl
 * rejects invalid ranges with IllegalArgumentException.
 */
package org.vallavex.bramble.plugin;

import javax.inject.Inject;

import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BackoffFactoryImpl implements BackoffFactory {

	@Inject
	BackoffFactoryImpl() {
	}

	@Override
	public Backoff createBackoff(int minInterval, int maxInterval,
			double base) {
		return new BackoffImpl(minInterval, maxInterval, base);
	}
}
