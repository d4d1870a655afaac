/*
 * Builds the per-contact workers that move data through a mailbox, one new upload or download
 * worker per call, from collaborators injected once. Both kinds get the database, mailbox API
 * caller, mailbox API, file manager and update manager, plus the contact, the own flag choosing
 * our mailbox or the contact's, and a connectivity checker from the caller. Upload workers also
 * get the connection registry, while the I/O executor and task scheduler go only to download
 * workers.
 */
package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxWorkerFactoryImpl implements MailboxWorkerFactory {

	private final Executor ioExecutor;
	private final DatabaseComponent db;
	private final Clock clock;
	private final TaskScheduler taskScheduler;
	private final EventBus eventBus;
	private final ConnectionRegistry connectionRegistry;
	private final MailboxApiCaller mailboxApiCaller;
	private final MailboxApi mailboxApi;
	private final MailboxFileManager mailboxFileManager;
	private final MailboxUpdateManager mailboxUpdateManager;

	@Inject
	MailboxWorkerFactoryImpl(@IoExecutor Executor ioExecutor,
			DatabaseComponent db,
			Clock clock,
			TaskScheduler taskScheduler,
			EventBus eventBus,
			ConnectionRegistry connectionRegistry,
			MailboxApiCaller mailboxApiCaller,
			MailboxApi mailboxApi,
			MailboxFileManager mailboxFileManager,
			MailboxUpdateManager mailboxUpdateManager) {
		this.ioExecutor = ioExecutor;
		this.db = db;
		this.clock = clock;
		this.taskScheduler = taskScheduler;
		this.eventBus = eventBus;
		this.connectionRegistry = connectionRegistry;
		this.mailboxApiCaller = mailboxApiCaller;
		this.mailboxApi = mailboxApi;
		this.mailboxFileManager = mailboxFileManager;
		this.mailboxUpdateManager = mailboxUpdateManager;
	}

	@Override
	public MailboxWorker createUploadWorker(ContactId c, boolean own,
			ConnectivityChecker checker) {
		// The worker is returned unstarted: nothing here calls start, so the caller must start it
		// and later destroy it.
		return new UploadWorker(db, connectionRegistry, mailboxApiCaller,
				mailboxApi, mailboxFileManager, mailboxUpdateManager, c, own,
				checker);
	}

	@Override
	public MailboxWorker createDownloadWorker(ContactId c, boolean own,
			ConnectivityChecker checker) {
		// The same contact and flag can be passed to both methods, giving an upload and a download
		// worker that share the injected collaborators.
		return new DownloadWorker(ioExecutor, db, taskScheduler,
				mailboxApiCaller, mailboxApi, mailboxFileManager,
				mailboxUpdateManager, c, own, checker);
	}
}
