package org.vallavex.bramble.mailbox;

import java.util.function.Consumer;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Reports Tor reachability to a single observer, based on how long Tor stays active.
 */
@NotNullByDefault
interface TorReachabilityMonitor {

	/**
	 * Tells the observer true once Tor has been active for the reachability
	 * period, and false when Tor stops being active after that.
	 */
	void start(Consumer<Boolean> observer);
}
