/*
 * Dagger module that binds Clock to a new SystemClock on each request.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.system.Clock;

@Module
public class ClockModule {

	@Provides
	Clock provideClock() {
		return new SystemClock();
	}
}
