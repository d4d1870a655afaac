/*
 * Checks that a mailbox update names our own mailbox, then registers the update's folder and token
 * with that mailbox and records the outcome as a connection attempt. Our stored mailbox properties
 * are read first, and any mismatch ends the check with an IOException before any network call is
 * made.
 */
package org.vallavex.bramble.mailbox;

import java.io.IOException;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Checks our mailbox by adding to it the contact's folder and token that
 * our update gave the contact, and records the call as a connection attempt.
 */
@NotNullByDefault
class OwnMailboxConnectivityChecker implements ConnectivityChecker {

	private final Clock clock;
	private final MailboxApi mailboxApi;
	private final TransactionManager transactionManager;
	private final MailboxSettingsManager mailboxSettingsManager;

	@Inject
	OwnMailboxConnectivityChecker(Clock clock,
			MailboxApiCaller mailboxApiCaller,
			MailboxApi mailboxApi,
			TransactionManager transactionManager,
			MailboxSettingsManager mailboxSettingsManager) {
		this.clock = clock;
		this.mailboxApi = mailboxApi;
		this.transactionManager = transactionManager;
		this.mailboxSettingsManager = mailboxSettingsManager;
	}

	@Override
	public MailboxProperties check(MailboxProperties update)
			throws IOException, ApiException, DbException {
		MailboxProperties own = transactionManager.transactionWithNullableResult(
				true, mailboxSettingsManager::getOwnMailboxProperties);
		String folder = update.getFolderId();
		// Rejects the update when no own mailbox is set up, when the update has no folder, or when
		// its onion differs from ours.
		if (own == null || folder == null
				|| !own.getOnion().equals(update.getOnion())) {
			throw new IOException("Not our mailbox's update");
		}
		boolean success = false;
		try {
			mailboxApi.addContact(own, folder, update.getAuthToken());
			success = true;
		} finally {
			// Copied into an effectively final local so the lambda can use it. When addContact
			// throws, the attempt is recorded as failed and that exception still propagates,
			// unless recording itself throws.
			boolean s = success;
			transactionManager.transaction(false, txn -> mailboxSettingsManager
					.recordConnectionAttempt(txn, clock.currentTimeMillis(), s));
		}
		// Pairs our own onion and token with the contact's folder, so later calls use our
		// credentials for that folder.
		return new MailboxProperties(own.getOnion(), own.getAuthToken(), folder);
	}
}
