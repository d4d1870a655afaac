/*
 * Pulls the files waiting for us in one contact's folder, on the contact's mailbox or on ours, and
 * hands each to the file manager. start schedules wake at once and then every five minutes. wake
 * passes this worker to the API caller as a retrying call unless one is in flight, and callApi
 * runs download, clearing the in-flight call once no retry is wanted. destroy cancels both the
 * poll and any in-flight call.
 */
package org.vallavex.bramble.mailbox;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.bramble.api.system.TaskScheduler.Cancellable;
import org.vallavex.bramble.mailbox.MailboxApi.ApiException;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;

/**
 * Fetches and deletes the files that the contact left for us in their
 * mailbox, or in ours, now and every few minutes, and hands them to the
 * file manager.
 */
@ThreadSafe
@NotNullByDefault
class DownloadWorker implements MailboxWorker, MailboxApiCaller.ApiCall {

	private static final Logger LOG =
			getLogger(DownloadWorker.class.getName());
	private static final long POLL_MINUTES = 5;

	private final Executor ioExecutor;
	private final DatabaseComponent db;
	private final TaskScheduler taskScheduler;
	private final MailboxApiCaller mailboxApiCaller;
	private final MailboxApi mailboxApi;
	private final MailboxFileManager mailboxFileManager;
	private final MailboxUpdateManager mailboxUpdateManager;
	private final ContactId contactId;
	private final boolean own;
	private final ConnectivityChecker checker;

	private final Object lock = new Object();
	/**
	 * call is set while a retrying download is in flight, so wake never starts a second one
	 * alongside it.
	 */
	@GuardedBy("lock")
	@Nullable
	private Cancellable call = null, poll = null;
	@GuardedBy("lock")
	private boolean destroyed = false;

	DownloadWorker(Executor ioExecutor, DatabaseComponent db,
			TaskScheduler taskScheduler, MailboxApiCaller mailboxApiCaller,
			MailboxApi mailboxApi, MailboxFileManager mailboxFileManager,
			MailboxUpdateManager mailboxUpdateManager, ContactId contactId,
			boolean own, ConnectivityChecker checker) {
		this.ioExecutor = ioExecutor;
		this.db = db;
		this.taskScheduler = taskScheduler;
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
		synchronized (lock) {
			poll = taskScheduler.scheduleWithFixedDelay(this::wake, ioExecutor,
					0, POLL_MINUTES, MINUTES);
		}
	}

	@Override
	public void wake() {
		synchronized (lock) {
			// After destroy, a late poll tick does nothing.
			if (destroyed || call != null) return;
			call = mailboxApiCaller.retryWithBackoff(this);
		}
	}

	@Override
	public void destroy() {
		synchronized (lock) {
			destroyed = true;
			if (call != null) call.cancel();
			if (poll != null) poll.cancel();
		}
	}

	@Override
	public boolean callApi() {
		boolean retry = true;
		try {
			retry = download();
		} finally {
			synchronized (lock) {
				// While retries continue, the same call stays set; clearing it only at the end
				// lets the next wake start a new one.
				if (!retry) call = null;
			}
		}
		return retry;
	}

	private boolean download() {
		try {
			MailboxProperties update = db.transactionWithNullableResult(true,
					txn -> own
							? mailboxUpdateManager.getLocalUpdate(txn, contactId)
							: mailboxUpdateManager.getRemoteUpdate(txn, contactId));
			// No stored update for the contact means there is no folder to read, so give up
			// without retrying.
			if (update == null) return false;
			MailboxProperties folder = checker.check(update);
			// Each file is downloaded, deleted from the mailbox, then handed on; any failure ends
			// the loop, and the remaining names wait for a later run.
			for (String name : mailboxApi.getFiles(folder)) {
				File f = mailboxFileManager.createTempFileForDownload();
				try {
					mailboxApi.getFile(folder, name, f);
					mailboxApi.deleteFile(folder, name);
				} catch (IOException | ApiException e) {
					// Remove the partial temp file before the exception reaches the handlers
					// below.
					if (!f.delete()) LOG.info("Could not delete a file");
					throw e;
				}
				mailboxFileManager.handleDownloadedFile(f);
			}
			return false;
		} catch (IOException e) {
			LOG.log(INFO, "Download failed", e);
			return true;
		} catch (ApiException | DbException e) {
			LOG.log(INFO, "Download refused", e);
			return false;
		}
	}
}
