package org.vallavex.bramble.mailbox;

import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import org.vallavex.bramble.api.contact.ContactId;
import java.io.IOException;
import java.io.File;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.mailbox.MailboxDirectory;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MailboxFileManagerImpl implements MailboxFileManager {

	private final Executor ioExecutor;
	private final PluginManager pluginManager;
	private final ConnectionManager connectionManager;
	private final LifecycleManager lifecycleManager;
	private final File mailboxDir;
	private final EventBus eventBus;

	@Inject
	MailboxFileManagerImpl(@IoExecutor Executor ioExecutor,
			PluginManager pluginManager,
			ConnectionManager connectionManager,
			LifecycleManager lifecycleManager,
			@MailboxDirectory File mailboxDir,
			EventBus eventBus) {
		this.ioExecutor = ioExecutor;
		this.pluginManager = pluginManager;
		this.connectionManager = connectionManager;
		this.lifecycleManager = lifecycleManager;
		this.mailboxDir = mailboxDir;
		this.eventBus = eventBus;
	}

	@Override
	public File createTempFileForDownload() throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public File createAndWriteTempFileForUpload(ContactId contactId,
			OutgoingSessionRecord sessionRecord) throws IOException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void handleDownloadedFile(File f) {
		throw new UnsupportedOperationException();
	}
}
