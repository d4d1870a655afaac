/*
 * Turns outgoing streams into temp files for upload and feeds downloaded files back as incoming
 * streams, using the mailbox directory for both. Upload files are written synchronously by the
 * connection manager with the Tor transport ID and a 14-day maximum latency. Downloaded files are
 * read on the IO executor and deleted afterwards whether or not reading worked.
 */
package org.vallavex.bramble.mailbox;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;
import org.vallavex.bramble.api.db.DbException;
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

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.logging.Level.INFO;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;

/**
 * A file holds one stream to or from a contact over the Tor transport, as a
 * connection would carry it.
 */
@NotNullByDefault
class MailboxFileManagerImpl implements MailboxFileManager {

	private static final Logger LOG =
			getLogger(MailboxFileManagerImpl.class.getName());
	/**
	 * Fourteen days is 1,209,600,000 ms, passed to the connection manager as the stream's maximum
	 * latency.
	 */
	private static final long MAX_LATENCY = DAYS.toMillis(14);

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
		return createTempFile("download");
	}

	@Override
	public File createAndWriteTempFileForUpload(ContactId contactId,
			OutgoingSessionRecord sessionRecord) throws IOException {
		File f = createTempFile("upload");
		try (OutputStream out = new FileOutputStream(f)) {
			// false means no stream could be written for the contact; it becomes an IOException so
			// the partial file is deleted below.
			if (!connectionManager.writeOutgoingStream(contactId, ID,
					MAX_LATENCY, out, sessionRecord)) {
				throw new IOException("No keys for the contact");
			}
		} catch (IOException | DbException e) {
			if (!f.delete()) LOG.info("Could not delete a file");
			// DbException is wrapped so callers only ever see IOException.
			throw e instanceof IOException ? (IOException) e
					: new IOException(e);
		}
		return f;
	}

	@Override
	public void handleDownloadedFile(File f) {
		// Returns at once, so DownloadWorker's loop moves on to the next file while this one is
		// read.
		ioExecutor.execute(() -> {
			try (InputStream in = new FileInputStream(f)) {
				if (!connectionManager.readIncomingStream(ID, in))
					LOG.info("A downloaded file was not for us");
			} catch (IOException | DbException e) {
				LOG.log(INFO, "Could not read a downloaded file", e);
			} finally {
				// The file is deleted in every case, so each download is read at most once.
				if (!f.delete()) LOG.info("Could not delete a file");
			}
		});
	}

	private File createTempFile(String prefix) throws IOException {
		// isDirectory is checked first because mkdirs returns false when the directory already
		// exists.
		if (!mailboxDir.isDirectory() && !mailboxDir.mkdirs())
			throw new IOException("Could not create " + mailboxDir);
		return File.createTempFile(prefix, null, mailboxDir);
	}
}
