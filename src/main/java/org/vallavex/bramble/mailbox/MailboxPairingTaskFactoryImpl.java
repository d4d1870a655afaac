/*
 * Creates mailbox pairing tasks on demand, each holding its own link plus the event executor,
 * database, clock, mailbox API, settings manager and QR code classifier that this factory received
 * once by injection. The factory keeps no state beyond those shared collaborators, so one instance
 * can make any number of independent tasks.
 */
package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.mailbox.MailboxPairingTask;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.qrcode.QrCodeClassifier;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxPairingTaskFactoryImpl implements MailboxPairingTaskFactory {

	private final Executor eventExecutor;
	private final DatabaseComponent db;
	private final CryptoComponent crypto;
	private final Clock clock;
	private final MailboxApi mailboxApi;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final MailboxUpdateManager mailboxUpdateManager;
	private final QrCodeClassifier qrCodeClassifier;

	@Inject
	MailboxPairingTaskFactoryImpl(@EventExecutor Executor eventExecutor,
			DatabaseComponent db,
			CryptoComponent crypto,
			Clock clock,
			MailboxApi mailboxApi,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxUpdateManager mailboxUpdateManager,
			QrCodeClassifier qrCodeClassifier) {
		this.eventExecutor = eventExecutor;
		this.db = db;
		this.crypto = crypto;
		this.clock = clock;
		this.mailboxApi = mailboxApi;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.mailboxUpdateManager = mailboxUpdateManager;
		this.qrCodeClassifier = qrCodeClassifier;
	}

	@Override
	public MailboxPairingTask createPairingTask(String link) {
		// Each call returns a new task whose state starts at CONNECTING and which does nothing
		// until its run method is called, so a link that failed can be retried with a fresh task.
		return new MailboxPairingTaskImpl(link, eventExecutor, db, clock,
				mailboxApi, mailboxSettingsManager, qrCodeClassifier);
	}
}
