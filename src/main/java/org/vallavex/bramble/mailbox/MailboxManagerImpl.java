package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.mailbox.MailboxManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxManagerImpl implements MailboxManager {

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
}
