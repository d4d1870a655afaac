/*
 * Fixed timing values: API retries wait from one minute up to one day, and Tor reachability uses a
 * one-minute period, all in milliseconds, for example 60000 for one minute.
 */
package org.vallavex.bramble.mailbox;

import javax.inject.Inject;

import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.MINUTES;

@NotNullByDefault
class MailboxConfigImpl implements MailboxConfig {

	@Inject
	MailboxConfigImpl() {
	}

	@Override
	public long getApiCallerMinRetryInterval() {
		return MINUTES.toMillis(1);
	}

	@Override
	public long getApiCallerMaxRetryInterval() {
		return DAYS.toMillis(1);
	}

	@Override
	public long getTorReachabilityPeriod() {
		return MINUTES.toMillis(1);
	}
}
