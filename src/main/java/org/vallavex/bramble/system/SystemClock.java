/*
 * Reads the wall-clock time from the JVM in milliseconds since the Unix epoch.
 */
package org.vallavex.bramble.system;

import org.vallavex.bramble.api.system.Clock;

/**
 * Default clock implementation.
 */
public class SystemClock implements Clock {

	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
