package org.vallavex.bramble.api.mailbox;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps our own mailbox's onion and owner token in settings.
 */
@NotNullByDefault
public interface MailboxSettingsManager {

	/**
	 * Returns null when we have no mailbox, including after it was forgotten by passing null to
	 * the setter.
	 */
	@Nullable
	MailboxProperties getOwnMailboxProperties(Transaction txn)
			throws DbException;

	/**
	 * Stores our mailbox, or forgets it if null, and tells the hooks.
	 */
	void setOwnMailboxProperties(Transaction txn, @Nullable MailboxProperties p)
			throws DbException;

	MailboxStatus getOwnMailboxStatus(Transaction txn) throws DbException;

	void recordConnectionAttempt(Transaction txn, long now, boolean success)
			throws DbException;

	void registerMailboxHook(MailboxHook hook);

	interface MailboxHook {

		/**
		 * Runs inside the caller's transaction; p is null when our mailbox is forgotten.
		 */
		void ownMailboxChanged(Transaction txn, @Nullable MailboxProperties p)
				throws DbException;
	}
}
