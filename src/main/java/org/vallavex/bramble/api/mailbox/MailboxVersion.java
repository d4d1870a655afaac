/*
 * Holds a mailbox version as major and minor numbers, fixed at construction and read back
 * unchanged by the getters.
 */
package org.vallavex.bramble.api.mailbox;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class MailboxVersion {

	private final int major, minor;

	public MailboxVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}
}
