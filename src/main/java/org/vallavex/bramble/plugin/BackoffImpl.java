/*
 * Computes a polling interval that grows geometrically with a shared counter and is capped at a
 * maximum; reset returns it to the minimum. The counter is atomic, so concurrent increments and
 * reads need no lock.
 */
package org.vallavex.bramble.plugin;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.plugin.Backoff;
import org.vallavex.nullsafety.NotNullByDefault;

@ThreadSafe
@NotNullByDefault
class BackoffImpl implements Backoff {

	private final int minInterval, maxInterval;
	private final double base;
	private final AtomicInteger backoff = new AtomicInteger(0);

	BackoffImpl(int minInterval, int maxInterval, double base) {
		if (minInterval <= 0 || maxInterval < minInterval || base < 1)
			throw new IllegalArgumentException();
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.base = base;
	}

	@Override
	public int getPollingInterval() {
		return interval(backoff.get());
	}

	@Override
	public void increment() {
		// Stop counting once the maximum is reached, so the power stays finite
		backoff.updateAndGet(b -> interval(b) < maxInterval ? b + 1 : b);
	}

	@Override
	public void reset() {
		backoff.set(0);
	}

	private int interval(int b) {
		// Example: with min 1000, max 60000 and base 2, the interval is 1000 at b=0, 8000 at b=3,
		// and 60000 from b=6 on, where 64000 is capped.
		return (int) Math.min(minInterval * Math.pow(base, b), maxInterval);
	}
}
