package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MailboxApiCaller {

	/**
	 * Makes the call on the IO executor, and again after growing intervals
	 * for as long as it asks for a retry.
	 */
	Cancellable retryWithBackoff(ApiCall call);

	/**
	 * Returning false ends the retries. Returning true schedules another attempt after the next
	 * interval.
	 */
	interface ApiCall {

		/**
		 * Returns true if the call should be retried.
		 */
		boolean callApi();
	}
}
