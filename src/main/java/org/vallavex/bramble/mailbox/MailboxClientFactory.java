package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes the workers that move a contact's files: uploads to our mailbox
 * and downloads from theirs.
 */
@NotNullByDefault
interface MailboxClientFactory {

	MailboxWorker createUploadWorker(ContactId c, MailboxProperties own);

	MailboxWorker createDownloadWorker(ContactId c);
}
