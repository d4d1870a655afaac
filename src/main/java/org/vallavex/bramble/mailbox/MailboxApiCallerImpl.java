package org.vallavex.bramble.mailbox;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxApiCallerImpl implements MailboxApiCaller {

	private final TaskScheduler taskScheduler;
	private final MailboxConfig mailboxConfig;
	private final Executor ioExecutor;

	@Inject
	MailboxApiCallerImpl(TaskScheduler taskScheduler,
			MailboxConfig mailboxConfig,
			@IoExecutor Executor ioExecutor) {
		this.taskScheduler = taskScheduler;
		this.mailboxConfig = mailboxConfig;
		this.ioExecutor = ioExecutor;
	}
}
