package org.vallavex.bramble.mailbox;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Lifecycle of one background worker: start, wake on demand, destroy.
 */
@NotNullByDefault
interface MailboxWorker {

	void start();

	/**
	 * Asks the worker to do its work again soon.
	 */
	void wake();

	void destroy();
}
