package org.vallavex.bramble.api.mailbox;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Tells each contact, over their contact group, the mailbox they may fetch
 * our messages from: our mailbox's onion and that contact's folder token
 * and folder.
 */
@NotNullByDefault
public interface MailboxUpdateManager {

	/**
	 * Both the client ID and the major version go into the group ID, so changing either gives new
	 * groups.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.mailbox");
	int MAJOR_VERSION = 1;
	int MINOR_VERSION = 0;

	/**
	 * Returns what we last told the contact, or null if we have no mailbox.
	 */
	@Nullable
	MailboxProperties getLocalUpdate(Transaction txn, ContactId c)
			throws DbException;

	/**
	 * Returns the contact's mailbox as they told us, or null if none.
	 */
	@Nullable
	MailboxProperties getRemoteUpdate(Transaction txn, ContactId c)
			throws DbException;
}
