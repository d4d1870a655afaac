/*
 * Reads records from the contact until the reader returns null and applies each in its own write
 * transaction: a carried message is received, a versions record must list PROTOCOL_VERSION, and
 * non-empty id lists go to receiveAck, receiveOffer or receiveRequest according to record type.
 * Database errors leave run as an IOException.
 */
package org.vallavex.bramble.sync;

import java.io.IOException;
import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecord;
import org.vallavex.bramble.api.sync.SyncRecordReader;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.ACK;
import static org.vallavex.bramble.api.sync.SyncRecord.OFFER;
import static org.vallavex.bramble.api.sync.SyncRecord.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;
import static org.vallavex.bramble.api.sync.SyncRecord.VERSIONS;

/**
 * Ends at the end of the stream; the owner of the stream stops it earlier
 * by closing the stream.
 */
@NotThreadSafe
@NotNullByDefault
class IncomingSession implements SyncSession {

	private final DatabaseComponent db;
	private final ContactId contactId;
	private final SyncRecordReader reader;

	IncomingSession(DatabaseComponent db, ContactId contactId,
			SyncRecordReader reader) {
		this.db = db;
		this.contactId = contactId;
		this.reader = reader;
	}

	@Override
	public void run() throws IOException {
		try {
			for (SyncRecord r = reader.readRecord(); r != null;
					r = reader.readRecord()) {
				handle(r);
			}
		} catch (DbException e) {
			throw new IOException(e);
		}
	}

	private void handle(SyncRecord r) throws DbException, FormatException {
		List<MessageId> ids = r.getMessageIds();
		Message m = r.getMessage();
		// The message is checked before the type, so any record that carries a message is handled
		// as a message.
		if (m != null) {
			db.transaction(false, txn -> db.receiveMessage(txn, contactId, m));
		} else if (r.getType() == VERSIONS) {
			boolean common = false;
			// Example: a list holding PROTOCOL_VERSION among other versions passes; a list without
			// it throws FormatException, which leaves run and ends the session.
			for (byte v : r.getVersions()) common |= v == PROTOCOL_VERSION;
			if (!common) throw new FormatException();
		} else if (!ids.isEmpty()) {
			db.transaction(false, txn -> {
				if (r.getType() == ACK) db.receiveAck(txn, contactId, ids);
				else if (r.getType() == OFFER)
					db.receiveOffer(txn, contactId, ids);
				else if (r.getType() == REQUEST)
					db.receiveRequest(txn, contactId, ids);
			});
		}
	}

	@Override
	public void interrupt() {
	}
}
