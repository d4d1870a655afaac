package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes the workers that move a contact's files through a mailbox, ours if
 * own, else the contact's, and that check the mailbox before relying on it.
 */
@NotNullByDefault
interface MailboxClientFactory {

	/**
	 * With own set the upload goes to our mailbox, otherwise to the contact's.
	 */
	MailboxWorker createUploadWorker(ContactId c, boolean own);

	/**
	 * With own set this fetches from our mailbox, otherwise from the contact's.
	 */
	MailboxWorker createDownloadWorker(ContactId c, boolean own);
}
