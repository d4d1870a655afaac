package org.vallavex.bramble.api.mailbox;

import java.util.function.Consumer;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A Runnable meant for the IO executor; its observers are called on the event executor instead.
 */
@NotNullByDefault
public interface MailboxPairingTask extends Runnable {

	/**
	 * Calls the observer, on the event executor, with the current state
	 * and each later one.
	 */
	void addObserver(Consumer<MailboxPairingState> o);
}
