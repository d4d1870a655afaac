package org.vallavex.bramble.api.mailbox;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * When we last tried to reach our own mailbox and last did (0: never).
 */
@Immutable
@NotNullByDefault
public class MailboxStatus {

	/**
	 * Each stays 0 until recorded, so a success of 0 beside a nonzero attempt means no attempt has
	 * worked yet.
	 */
	private final long lastAttempt, lastSuccess;

	public MailboxStatus(long lastAttempt, long lastSuccess) {
		this.lastAttempt = lastAttempt;
		this.lastSuccess = lastSuccess;
	}

	public long getLastAttempt() {
		return lastAttempt;
	}

	public long getLastSuccess() {
		return lastSuccess;
	}
}
