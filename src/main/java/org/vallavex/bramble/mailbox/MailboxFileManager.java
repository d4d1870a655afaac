package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Manages the temporary files used in mailbox up- and downloads.
 */
@ThreadSafe
@NotNullByDefault
interface MailboxFileManager {

	/**
	 * Creates a temporary file for a download.
	 */
	File createTempFileForDownload() throws IOException;

	/**
	 * Creates a temporary file and writes the data for an upload to the
	 * given contact into it.
	 */
	File createAndWriteTempFileForUpload(ContactId contactId,
			OutgoingSessionRecord session) throws IOException;

	/**
	 * Handles a file that has been downloaded from a mailbox.
	 */
	void handleDownloadedFile(File file);

}
