/*
 * Makes upload and download workers for a contact by delegating to the worker factory, adding the
 * connectivity checker that fits the mailbox: the own-mailbox checker when own is true, otherwise
 * the contact-mailbox checker. Both checkers are injected once and shared by every worker made
 * here.
 */
package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.contact.ContactId;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxClientFactoryImpl implements MailboxClientFactory {

	private final MailboxWorkerFactory mailboxWorkerFactory;
	private final ContactMailboxConnectivityChecker contactMailboxConnectivityChecker;
	private final OwnMailboxConnectivityChecker ownMailboxConnectivityChecker;

	@Inject
	MailboxClientFactoryImpl(MailboxWorkerFactory mailboxWorkerFactory,
			TaskScheduler taskScheduler,
			@IoExecutor Executor ioExecutor,
			ContactMailboxConnectivityChecker contactMailboxConnectivityChecker,
			OwnMailboxConnectivityChecker ownMailboxConnectivityChecker) {
		this.mailboxWorkerFactory = mailboxWorkerFactory;
		this.contactMailboxConnectivityChecker = contactMailboxConnectivityChecker;
		this.ownMailboxConnectivityChecker = ownMailboxConnectivityChecker;
	}

	@Override
	public MailboxWorker createUploadWorker(ContactId c, boolean own) {
		return mailboxWorkerFactory.createUploadWorker(c, own, checker(own));
	}

	@Override
	public MailboxWorker createDownloadWorker(ContactId c, boolean own) {
		return mailboxWorkerFactory.createDownloadWorker(c, own, checker(own));
	}

	/**
	 * For example, createDownloadWorker(c, false) gets the contact-mailbox checker, which lists
	 * the folder before the worker relies on it.
	 */
	private ConnectivityChecker checker(boolean own) {
		return own ? ownMailboxConnectivityChecker
				: contactMailboxConnectivityChecker;
	}
}
