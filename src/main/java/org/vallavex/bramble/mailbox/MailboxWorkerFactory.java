package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The own flag selects our mailbox or the contact's, as described for each method below.
 */
@NotNullByDefault
interface MailboxWorkerFactory {

	/**
	 * Uploads, while the contact is not connected, what we have to send
	 * them: to our mailbox if own, else to theirs.
	 */
	MailboxWorker createUploadWorker(ContactId c, boolean own,
			ConnectivityChecker checker);

	/**
	 * Fetches what the contact left for us, in our mailbox if own, else in
	 * theirs, now and at intervals.
	 */
	MailboxWorker createDownloadWorker(ContactId c, boolean own,
			ConnectivityChecker checker);
}
