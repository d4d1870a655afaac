package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TorReachabilityMonitorImpl implements TorReachabilityMonitor {

	private final Executor ioExecutor;
	private final TaskScheduler taskScheduler;
	private final MailboxConfig mailboxConfig;
	private final PluginManager pluginManager;
	private final EventBus eventBus;

	@Inject
	TorReachabilityMonitorImpl(@IoExecutor Executor ioExecutor,
			TaskScheduler taskScheduler,
			MailboxConfig mailboxConfig,
			PluginManager pluginManager,
			EventBus eventBus) {
		this.ioExecutor = ioExecutor;
		this.taskScheduler = taskScheduler;
		this.mailboxConfig = mailboxConfig;
		this.pluginManager = pluginManager;
		this.eventBus = eventBus;
	}
}
