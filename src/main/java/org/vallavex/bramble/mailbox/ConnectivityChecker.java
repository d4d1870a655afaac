package org.vallavex.bramble.mailbox;

import java.io.IOException;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Checks a mailbox before a worker relies on it.
 */
@NotNullByDefault
interface ConnectivityChecker {

	/**
	 * Calls the mailbox that a mailbox update names; returns the properties
	 * with which we reach the contact's folder there.
	 */
	MailboxProperties check(MailboxProperties update)
			throws IOException, ApiException, DbException;
}
