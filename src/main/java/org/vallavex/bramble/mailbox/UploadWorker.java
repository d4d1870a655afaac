/*
 * Runs one contact's uploads as a single retryable call on the API caller. wake starts that call,
 * or flags a call that is already running to make another pass; destroy blocks further wakes and
 * cancels the call. Each pass reads the contact's mailbox update, then writes waiting data to a
 * temp file, checks the mailbox before the first upload, and uploads and deletes files until
 * nothing is left or the contact is connected. Network failures keep the file for the retry;
 * refusals drop it.
 */
package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;

/**
 * Writes what we have for the contact into a file, encrypted as a stream to
 * them, and uploads it to their folder of our mailbox, or of theirs; keeps
 * the file until the upload succeeds. Does nothing while the contact is
 * connected.
 */
@ThreadSafe
@NotNullByDefault
class UploadWorker implements MailboxWorker, MailboxApiCaller.ApiCall {

	private static final Logger LOG = getLogger(UploadWorker.class.getName());

	private final DatabaseComponent db;
	private final ConnectionRegistry connectionRegistry;
	private final MailboxApiCaller mailboxApiCaller;
	private final MailboxApi mailboxApi;
	private final MailboxFileManager mailboxFileManager;
	private final MailboxUpdateManager mailboxUpdateManager;
	private final ContactId contactId;
	private final boolean own;
	private final ConnectivityChecker checker;

	private final Object lock = new Object();
	@GuardedBy("lock")
	@Nullable
	private Cancellable call = null;
	@GuardedBy("lock")
	private boolean destroyed = false, woken = false;
	/**
	 * Written but not yet uploaded; kept across retries so the same file is sent again rather than
	 * rewritten.
	 */
	@Nullable
	private File pending = null; // Only touched by the running call

	UploadWorker(DatabaseComponent db, ConnectionRegistry connectionRegistry,
			MailboxApiCaller mailboxApiCaller, MailboxApi mailboxApi,
			MailboxFileManager mailboxFileManager,
			MailboxUpdateManager mailboxUpdateManager, ContactId contactId,
			boolean own, ConnectivityChecker checker) {
		this.db = db;
		this.connectionRegistry = connectionRegistry;
		this.mailboxApiCaller = mailboxApiCaller;
		this.mailboxApi = mailboxApi;
		this.mailboxFileManager = mailboxFileManager;
		this.mailboxUpdateManager = mailboxUpdateManager;
		this.contactId = contactId;
		this.own = own;
		this.checker = checker;
	}

	@Override
	public void start() {
		wake();
	}

	@Override
	public void wake() {
		synchronized (lock) {
			if (destroyed) return;
			// A running call looks again before it ends
			if (call != null) woken = true;
			else call = mailboxApiCaller.retryWithBackoff(this);
		}
	}

	@Override
	public void destroy() {
		synchronized (lock) {
			destroyed = true;
			if (call != null) call.cancel();
		}
	}

	@Override
	public boolean callApi() {
		while (true) {
			synchronized (lock) {
				// Cleared before each pass, so only wakes that arrive during this pass cause
				// another one.
				woken = false;
			}
			boolean retry = upload();
			synchronized (lock) {
				// On retry, call stays set, so wakes that come before the retry runs only set
				// woken instead of starting a second call.
				if (retry) return true;
				if (!woken) {
					// Checked and cleared under the same lock as wake. A wake either sees call
					// non-null and sets woken, or sees it null and starts a new call, so no wake
					// is lost.
					call = null;
					return false;
				}
			}
		}
	}

	/**
	 * Uploads until nothing is left to send; returns true to retry later.
	 */
	private boolean upload() {
		try {
			MailboxProperties update = db.transactionWithNullableResult(true,
					txn -> own
							? mailboxUpdateManager.getLocalUpdate(txn, contactId)
							: mailboxUpdateManager.getRemoteUpdate(txn, contactId));
			// No update means there is no mailbox to upload to, so there is nothing to do and
			// nothing to retry.
			if (update == null) return false;
			MailboxProperties folder = null;
			while (true) {
				if (pending == null) {
					if (connectionRegistry.isConnected(contactId)) return false;
					OutgoingSessionRecord r = new OutgoingSessionRecord();
					File f = mailboxFileManager
							.createAndWriteTempFileForUpload(contactId, r);
					// An empty record means nothing was written for the contact, so the file is
					// discarded and the pass ends.
					if (r.isEmpty()) {
						delete(f);
						return false;
					}
					pending = f;
				}
				// Checked at most once per pass; its result supplies the folder for every file
				// uploaded in that pass.
				if (folder == null) folder = checker.check(update);
				mailboxApi.addFile(folder, pending);
				delete(pending);
				pending = null;
			}
		} catch (IOException e) {
			LOG.log(INFO, "Upload failed", e);
			return true;
		} catch (ApiException | DbException e) {
			LOG.log(INFO, "Upload refused", e);
			if (pending != null) delete(pending);
			pending = null;
			return false;
		}
	}

	private static void delete(File f) {
		if (!f.delete()) LOG.info("Could not delete a file");
	}
}
