package org.vallavex.bramble.battery;

import dagger.Module;
import dagger.Provides;

import org.vallavex.bramble.api.battery.BatteryManager;

@Module
public class DefaultBatteryManagerModule {

	/**
	 * The lambda answers true to every call.
	 */
	@Provides
	BatteryManager provideBatteryManager() {
		// A desktop has no battery to save
		return () -> true;
	}
}
