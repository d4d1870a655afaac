package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Calls a mailbox; an IOException may pass with a retry, an ApiException
 * (the mailbox refused the call) will not.
 */
@NotNullByDefault
interface MailboxApi {

	/**
	 * Pairs with the mailbox by its setup token; returns the owner token.
	 */
	String setup(String onion, String setupToken)
			throws IOException, ApiException;

	/**
	 * Succeeds only if our own mailbox accepts the owner's call.
	 */
	void checkStatus(MailboxProperties own) throws IOException, ApiException;

	void wipe(MailboxProperties own) throws IOException, ApiException;

	/**
	 * Adds a folder for a contact, or replaces its token.
	 */
	void addContact(MailboxProperties own, String folderId,
			String contactToken) throws IOException, ApiException;

	/**
	 * Adds a file to the properties' folder for the other party: for the
	 * contact if we own the mailbox, else for its owner.
	 */
	void addFile(MailboxProperties p, File f)
			throws IOException, ApiException;

	/**
	 * Lists the files of the properties' folder that are for us.
	 */
	List<String> getFiles(MailboxProperties p)
			throws IOException, ApiException;

	/**
	 * Writes the named file's content to f, replacing whatever f held.
	 */
	void getFile(MailboxProperties p, String name, File f)
			throws IOException, ApiException;

	/**
	 * Removes the named file from the properties' folder.
	 */
	void deleteFile(MailboxProperties p, String name)
			throws IOException, ApiException;

	/**
	 * Holds only the HTTP status of a refused call, so a 404 reads "HTTP 404".
	 */
	class ApiException extends Exception {
		ApiException(int code) {
			super("HTTP " + code);
		}
	}
}
