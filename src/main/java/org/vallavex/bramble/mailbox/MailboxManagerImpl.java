/*
 * Implements the mailbox manager for the user's own mailbox. A mailbox counts as paired exactly
 * when own mailbox properties are stored. Pairing tasks are handed to the I/O executor. Connection
 * checks and unpairing each follow the same three steps: read the properties in a read-only
 * transaction, make the network call outside any transaction, then write the outcome in a separate
 * read-write transaction. Because of that split, no database transaction stays open during network
 * I/O. The class holds no mutable state of its own, only its injected collaborators.
 */
package org.vallavex.bramble.mailbox;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.mailbox.MailboxPairingTask;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxStatus;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;

@ThreadSafe
@NotNullByDefault
class MailboxManagerImpl implements MailboxManager {

	private static final Logger LOG =
			getLogger(MailboxManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final MailboxApi api;
	private final TransactionManager db;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final MailboxPairingTaskFactory pairingTaskFactory;
	private final Clock clock;

	@Inject
	MailboxManagerImpl(@IoExecutor Executor ioExecutor,
			MailboxApi api,
			TransactionManager db,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxPairingTaskFactory pairingTaskFactory,
			Clock clock) {
		this.ioExecutor = ioExecutor;
		this.api = api;
		this.db = db;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.pairingTaskFactory = pairingTaskFactory;
		this.clock = clock;
	}

	@Override
	public boolean isPaired(Transaction txn) throws DbException {
		return mailboxSettingsManager.getOwnMailboxProperties(txn) != null;
	}

	@Nullable
	@Override
	public MailboxStatus getMailboxStatus(Transaction txn) throws DbException {
		// Returns null for an unpaired mailbox, so status is only looked up once properties exist;
		// both reads use the caller's transaction.
		if (!isPaired(txn)) return null;
		return mailboxSettingsManager.getOwnMailboxStatus(txn);
	}

	@Override
	public MailboxPairingTask startPairingTask(String link) {
		MailboxPairingTask task = pairingTaskFactory.createPairingTask(link);
		// execute hands the task to the I/O executor, and the method returns the task without
		// waiting for it to run.
		ioExecutor.execute(task);
		return task;
	}

	@Override
	public boolean checkConnection() {
		try {
			MailboxProperties own = db.transactionWithNullableResult(true,
					mailboxSettingsManager::getOwnMailboxProperties);
			if (own == null) return false;
			boolean success = true;
			try {
				// Only IOException and ApiException count as "not reached"; any other exception
				// thrown here escapes the method unrecorded.
				api.checkStatus(own);
			} catch (IOException | ApiException e) {
				LOG.log(INFO, "Mailbox not reached", e);
				success = false;
			}
			// The lambda below can only capture an effectively final variable, and success is
			// reassigned above, so its final value is copied here.
			boolean s = success;
			db.transaction(false, txn -> mailboxSettingsManager
					.recordConnectionAttempt(txn, clock.currentTimeMillis(), s));
			return success;
		} catch (DbException e) {
			LOG.log(INFO, "Could not record the check", e);
			return false;
		}
	}

	@Override
	public boolean unPair() throws DbException {
		MailboxProperties own = db.transactionWithNullableResult(true,
				mailboxSettingsManager::getOwnMailboxProperties);
		// Nothing is paired, so no wipe is attempted and nothing is written.
		if (own == null) return false;
		boolean wiped = true;
		try {
			// A failed wipe does not stop unpairing: the properties are cleared below either way,
			// and the return value only reports whether the wipe succeeded.
			api.wipe(own);
		} catch (IOException | ApiException e) {
			LOG.log(INFO, "Mailbox not wiped", e);
			wiped = false;
		}
		db.transaction(false,
				txn -> mailboxSettingsManager.setOwnMailboxProperties(txn, null));
		return wiped;
	}
}
