package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxClientManager {

	private final Executor eventExecutor;
	private final Executor dbExecutor;
	private final TransactionManager db;
	private final ContactManager contactManager;
	private final PluginManager pluginManager;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final MailboxUpdateManager mailboxUpdateManager;
	private final MailboxClientFactory mailboxClientFactory;
	private final TorReachabilityMonitor reachabilityMonitor;

	@Inject
	MailboxClientManager(@EventExecutor Executor eventExecutor,
			@DatabaseExecutor Executor dbExecutor,
			TransactionManager db,
			ContactManager contactManager,
			PluginManager pluginManager,
			MailboxSettingsManager mailboxSettingsManager,
			MailboxUpdateManager mailboxUpdateManager,
			MailboxClientFactory mailboxClientFactory,
			TorReachabilityMonitor reachabilityMonitor) {
		this.eventExecutor = eventExecutor;
		this.dbExecutor = dbExecutor;
		this.db = db;
		this.contactManager = contactManager;
		this.pluginManager = pluginManager;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.mailboxUpdateManager = mailboxUpdateManager;
		this.mailboxClientFactory = mailboxClientFactory;
		this.reachabilityMonitor = reachabilityMonitor;
	}
}
