package org.vallavex.bramble.mailbox;

/**
 * Interface for configuration settings like delays and intervals.
 */
interface MailboxConfig {

	/**
	 * The minimum interval the mailbox API caller waits between retrying API
	 * calls that have previously failed.
	 */
	long getApiCallerMinRetryInterval();

	/**
	 * The maximum interval the mailbox API caller waits between retrying API
	 * calls that have previously failed.
	 */
	long getApiCallerMaxRetryInterval();

	/**
	 * An interval after which to consider previous information about Tor
	 * reachability outdated and to check again.
	 */
	long getTorReachabilityPeriod();

}
