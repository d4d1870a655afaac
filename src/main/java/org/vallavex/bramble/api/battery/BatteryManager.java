package org.vallavex.bramble.api.battery;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BatteryManager {

	/**
	 * Returns true if the device is charging, so that battery-hungry work
	 * such as keeping Tor connections alive need not be held back.
	 */
	boolean isCharging();
}
