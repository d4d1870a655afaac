package org.vallavex.bramble.mailbox;

import javax.inject.Inject;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class OwnMailboxConnectivityChecker {

	private final Clock clock;
	private final MailboxApiCaller mailboxApiCaller;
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
		this.mailboxApiCaller = mailboxApiCaller;
		this.mailboxApi = mailboxApi;
		this.transactionManager = transactionManager;
		this.mailboxSettingsManager = mailboxSettingsManager;
	}
}
