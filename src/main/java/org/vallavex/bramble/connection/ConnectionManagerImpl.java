/*
 * Runs sync sessions over transport connections to contacts, and passes rendezvous connections to
 * the handshake and the contact exchange. A duplex connection gets an outgoing and an incoming
 * sync session. The incoming stream context is found from the tag the peer sends, and the outgoing
 * one from the contact and transport, both through the key manager. The connection stays
 * registered with the connection registry while its sessions run, and a shared counter closes and
 * unregisters it once both sessions have ended. Simplex streams are written or read in a single
 * call on the caller's thread.
 */
package org.vallavex.bramble.connection;

import java.io.OutputStream;
import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.contact.HandshakeManager.HandshakeResult;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.plugin.DuplexPlugin;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.logging.Level.INFO;
import static java.util.logging.Level.WARNING;
import static java.util.logging.Logger.getLogger;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

/**
 * A connection between contacts carries one stream each way, each starting
 * with its tag: the side that made the connection writes first. The
 * connection closes when both sessions have ended.
 */
@Immutable
@NotNullByDefault
class ConnectionManagerImpl implements ConnectionManager {

	private static final Logger LOG =
			getLogger(ConnectionManagerImpl.class.getName());

	private final Executor ioExecutor;
	private final KeyManager keyManager;
	private final StreamReaderFactory streamReaderFactory;
	private final StreamWriterFactory streamWriterFactory;
	private final SyncSessionFactory syncSessionFactory;
	private final HandshakeManager handshakeManager;
	private final ContactExchangeManager contactExchangeManager;
	private final ConnectionRegistry connectionRegistry;
	private final TransportPropertyManager transportPropertyManager;
	private final SecureRandom secureRandom;

	@Inject
	ConnectionManagerImpl(@IoExecutor Executor ioExecutor,
			KeyManager keyManager,
			StreamReaderFactory streamReaderFactory,
			StreamWriterFactory streamWriterFactory,
			SyncSessionFactory syncSessionFactory,
			HandshakeManager handshakeManager,
			ContactExchangeManager contactExchangeManager,
			ConnectionRegistry connectionRegistry,
			TransportPropertyManager transportPropertyManager,
			SecureRandom secureRandom) {
		this.ioExecutor = ioExecutor;
		this.keyManager = keyManager;
		this.streamReaderFactory = streamReaderFactory;
		this.streamWriterFactory = streamWriterFactory;
		this.syncSessionFactory = syncSessionFactory;
		this.handshakeManager = handshakeManager;
		this.contactExchangeManager = contactExchangeManager;
		this.connectionRegistry = connectionRegistry;
		this.transportPropertyManager = transportPropertyManager;
		this.secureRandom = secureRandom;
	}

	@Override
	public void manageIncomingConnection(TransportId t,
			DuplexTransportConnection c) {
		// The work runs on the I/O executor, so this method returns at once. A missing or unknown
		// tag, or any I/O or database failure, closes the connection.
		ioExecutor.execute(() -> {
			try {
				StreamContext in = readTag(t, c);
				ContactId contact = in == null ? null : in.getContactId();
				if (contact == null) {
					LOG.info("Unrecognised tag");
					c.close();
					return;
				}
				runSessions(contact, t, c, in, null);
			} catch (IOException | DbException e) {
				LOG.log(INFO, "Incoming connection failed", e);
				c.close();
			}
		});
	}

	@Override
	public void manageOutgoingConnection(ContactId contact, TransportId t,
			DuplexTransportConnection c) {
		ioExecutor.execute(() -> {
			try {
				// Without an outgoing stream context for this contact and transport nothing can be
				// sent, so the connection is closed and nothing is logged.
				StreamContext out = keyManager.getStreamContext(contact, t);
				if (out == null) {
					c.close();
					return;
				}
				runSessions(contact, t, c, null, out);
			} catch (DbException e) {
				LOG.log(WARNING, "Outgoing connection failed", e);
				c.close();
			}
		});
	}

	@Nullable
	private StreamContext readTag(TransportId t, DuplexTransportConnection c)
			throws IOException, DbException {
		// readNBytes blocks until TAG_LENGTH bytes arrive or the stream ends. A shorter array
		// means the stream ended early, and that is treated as an unknown tag rather than an
		// error.
		byte[] tag = c.getInputStream().readNBytes(TAG_LENGTH);
		if (tag.length < TAG_LENGTH) return null;
		return keyManager.getStreamContext(t, tag);
	}

	/**
	 * Runs both sessions; the stream context of one direction is given,
	 * the other's is found here.
	 */
	private void runSessions(ContactId contact, TransportId t,
			DuplexTransportConnection c, @Nullable StreamContext in,
			@Nullable StreamContext out) throws DbException {
		// On the incoming path the outgoing context is still missing and is looked up here. If
		// none is available, the connection closes before anything is registered.
		if (out == null) out = keyManager.getStreamContext(contact, t);
		if (out == null) {
			c.close();
			return;
		}
		DuplexPlugin plugin = c.getPlugin();
		SyncSession outgoing = syncSessionFactory.createDuplexOutgoingSession(
				contact, plugin.getMaxLatency(), plugin.getMaxIdleTime(),
				streamWriterFactory.createStreamWriter(c.getOutputStream(),
						out));
		// The counter starts at two, one for each session. Whichever session ends second brings it
		// to zero and alone does the close and unregister. For example, if the incoming session
		// ends first, the count goes from 2 to 1 and nothing happens; the end of the outgoing
		// session then takes it to 0.
		AtomicInteger running = new AtomicInteger(2);
		// Every exit path after this point runs ended once for each session, so the registration
		// is always undone.
		connectionRegistry.registerConnection(contact, t);
		Runnable ended = () -> {
			if (running.decrementAndGet() == 0) {
				c.close();
				connectionRegistry.unregisterConnection(contact, t);
			}
		};
		ioExecutor.execute(() -> {
			try {
				outgoing.run();
			} catch (IOException e) {
				LOG.log(INFO, "Outgoing session failed", e);
				c.close();
			} finally {
				ended.run();
			}
		});
		try {
			// On the outgoing path the tag is read only now, after the outgoing session has
			// started. The tag must belong to the same contact, or the connection is dropped.
			if (in == null) in = readTag(t, c);
			if (in == null || !contact.equals(in.getContactId())) {
				LOG.info("Unexpected tag");
				c.close();
				return;
			}
			InputStream reader = streamReaderFactory.createStreamReader(
					c.getInputStream(), in);
			syncSessionFactory.createIncomingSession(contact, reader).run();
		} catch (IOException | DbException e) {
			LOG.log(INFO, "Incoming session failed", e);
			c.close();
		} finally {
			// When the incoming session ends for any reason, the outgoing session is interrupted
			// so it does not keep running alone; ended then counts the incoming session as
			// finished.
			outgoing.interrupt();
			ended.run();
		}
	}

	@Override
	public boolean manageRendezvousConnection(PendingContactId p,
			TransportId t, DuplexTransportConnection c) {
		// Runs on the caller's thread. The handshake yields the master key and this side's role,
		// and the contact exchange uses both and marks the contact as verified. The connection is
		// closed in every case, and a failure returns false instead of throwing.
		try {
			HandshakeResult result = handshakeManager.handshake(p,
					c.getInputStream(), c.getOutputStream());
			contactExchangeManager.exchangeContacts(p, c,
					result.getMasterKey(), result.isAlice(), true);
			return true;
		} catch (IOException | DbException e) {
			LOG.log(INFO, "Could not add the pending contact", e);
			return false;
		} finally {
			c.close();
		}
	}

	@Override
	public boolean writeOutgoingStream(ContactId contact, TransportId t,
			long maxLatency, OutputStream out, OutgoingSessionRecord r)
			throws IOException, DbException {
		StreamContext ctx = keyManager.getStreamContext(contact, t);
		if (ctx == null) return false;
		syncSessionFactory.createSimplexOutgoingSession(contact, maxLatency,
				streamWriterFactory.createStreamWriter(out, ctx), r).run();
		return true;
	}

	@Override
	public boolean readIncomingStream(TransportId t, InputStream in)
			throws IOException, DbException {
		byte[] tag = in.readNBytes(TAG_LENGTH);
		// A short or unknown tag returns false and reads nothing further. Otherwise an incoming
		// sync session for the matched contact reads the rest of the stream.
		StreamContext ctx = tag.length < TAG_LENGTH ? null
				: keyManager.getStreamContext(t, tag);
		ContactId contact = ctx == null ? null : ctx.getContactId();
		if (contact == null) return false;
		syncSessionFactory.createIncomingSession(contact,
				streamReaderFactory.createStreamReader(in, ctx)).run();
		return true;
	}
}
