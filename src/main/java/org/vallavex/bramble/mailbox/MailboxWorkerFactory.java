package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MailboxWorkerFactory {

	/**
	 * Uploads to our mailbox, while the contact is not connected, what we
	 * have to send them.
	 */
	MailboxWorker createUploadWorker(ContactId c, MailboxProperties own);

	/**
	 * Fetches from the contact's mailbox what they left for us there, now
	 * and at intervals.
	 */
	MailboxWorker createDownloadWorker(ContactId c);
}
