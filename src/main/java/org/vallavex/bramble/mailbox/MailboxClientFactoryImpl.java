package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxClientFactoryImpl implements MailboxClientFactory {

	private final MailboxWorkerFactory mailboxWorkerFactory;
	private final TaskScheduler taskScheduler;
	private final Executor ioExecutor;
	private final ContactMailboxConnectivityChecker contactMailboxConnectivityChecker;
	private final OwnMailboxConnectivityChecker ownMailboxConnectivityChecker;

	@Inject
	MailboxClientFactoryImpl(MailboxWorkerFactory mailboxWorkerFactory,
			TaskScheduler taskScheduler,
			@IoExecutor Executor ioExecutor,
			ContactMailboxConnectivityChecker contactMailboxConnectivityChecker,
			OwnMailboxConnectivityChecker ownMailboxConnectivityChecker) {
		this.mailboxWorkerFactory = mailboxWorkerFactory;
		this.taskScheduler = taskScheduler;
		this.ioExecutor = ioExecutor;
		this.contactMailboxConnectivityChecker = contactMailboxConnectivityChecker;
		this.ownMailboxConnectivityChecker = ownMailboxConnectivityChecker;
	}

	@Override
	public MailboxWorker createUploadWorker(ContactId c, MailboxProperties own) {
		return mailboxWorkerFactory.createUploadWorker(c, own);
	}

	@Override
	public MailboxWorker createDownloadWorker(ContactId c) {
		return mailboxWorkerFactory.createDownloadWorker(c);
	}
}
