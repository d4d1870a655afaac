/*
 * Sends, over an output-only link, every ack and then every message the database reports as due
 * for one contact. Each batch is fetched in its own transaction and written at once, and every
 * sent ID is reported to the session record. Each loop stops when its query comes back empty.
 * Database failures surface as IOException, and the stream is flushed and closed only after both
 * loops finish.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import org.vallavex.bramble.api.sync.SyncRecordWriter;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.ACK;
import static org.vallavex.bramble.api.sync.SyncRecord.MAX_MESSAGE_IDS;
import static org.vallavex.bramble.api.sync.SyncRecord.PROTOCOL_VERSION;

/**
 * Writes the acks and messages that the database has for the contact, then
 * closes the output stream.
 */
@NotThreadSafe
@NotNullByDefault
class SimplexOutgoingSession implements SyncSession {

	/**
	 * Byte limit passed to getMessagesToSend for each batch: 64 * 1024 = 65536.
	 */
	private static final int MAX_BATCH_LENGTH = 64 * 1024;

	private final DatabaseComponent db;
	private final ContactId contactId;
	private final long maxLatency;
	private final OutputStream out;
	private final SyncRecordWriter writer;
	private final OutgoingSessionRecord record;

	SimplexOutgoingSession(DatabaseComponent db, ContactId contactId,
			long maxLatency, OutputStream out, SyncRecordWriter writer,
			OutgoingSessionRecord record) {
		this.db = db;
		this.contactId = contactId;
		this.maxLatency = maxLatency;
		this.out = out;
		this.writer = writer;
		this.record = record;
	}

	@Override
	public void run() throws IOException {
		try {
			// The versions record is written before any acks or messages.
			writer.writeVersions(new byte[] {PROTOCOL_VERSION});
			Collection<MessageId> acks;
			// Each pass asks for at most MAX_MESSAGE_IDS IDs in a fresh transaction, and the loop
			// ends only when that query returns an empty collection.
			while (!(acks = db.transactionWithResult(false, txn -> db
					.getMessagesToAck(txn, contactId, MAX_MESSAGE_IDS)))
					.isEmpty()) {
				writer.writeIds(ACK, acks);
				record.onAckSent(acks);
			}
			Collection<Message> messages;
			// Same pattern for messages, with maxLatency passed through to the query along with
			// the batch byte limit.
			while (!(messages = db.transactionWithResult(false, txn -> db
					.getMessagesToSend(txn, contactId, MAX_BATCH_LENGTH,
							maxLatency))).isEmpty()) {
				for (Message m : messages) {
					writer.writeMessage(m);
					record.onMessageSent(m.getId());
				}
			}
			// Reached only when both loops complete; the writer is flushed before the stream
			// beneath it is closed.
			writer.flush();
			out.close();
		} catch (DbException e) {
			// Wraps DbException so that callers of run handle a single exception type.
			throw new IOException(e);
		}
	}

	@Override
	public void interrupt() {
	}
}
