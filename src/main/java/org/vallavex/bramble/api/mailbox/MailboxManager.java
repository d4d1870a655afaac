package org.vallavex.bramble.api.mailbox;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * checkConnection and unPair block, so keep them off the event executor, where they would hold up
 * every listener.
 */
@NotNullByDefault
public interface MailboxManager {

	boolean isPaired(Transaction txn) throws DbException;

	/**
	 * Returns the status of our mailbox, or null if none is paired.
	 */
	@Nullable
	MailboxStatus getMailboxStatus(Transaction txn) throws DbException;

	/**
	 * Starts pairing, on the IO executor, with the mailbox of the link.
	 */
	MailboxPairingTask startPairingTask(String link);

	/**
	 * Reaches our mailbox once and records the outcome; blocks. Returns
	 * true if it answered.
	 */
	boolean checkConnection();

	/**
	 * Wipes our mailbox if it can be reached and forgets it; blocks.
	 * Returns true if it was wiped.
	 */
	boolean unPair() throws DbException;
}
