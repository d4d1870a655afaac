/*
 * Builds the three kinds of sync session for a contact from dependencies held by the factory.
 * Incoming sessions get a record reader over the input stream. Both outgoing kinds get a record
 * writer over the output stream and also keep the raw stream itself. Only the duplex session
 * receives the event bus and clock, and only the simplex session receives an
 * OutgoingSessionRecord.
 */
package org.vallavex.bramble.sync;

import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.sync.SyncSession;
import org.vallavex.bramble.api.sync.SyncSessionFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class SyncSessionFactoryImpl implements SyncSessionFactory {

	private final DatabaseComponent db;
	private final Executor dbExecutor;
	private final EventBus eventBus;
	private final Clock clock;
	private final SyncRecordReaderFactory recordReaderFactory;
	private final SyncRecordWriterFactory recordWriterFactory;

	@Inject
	SyncSessionFactoryImpl(DatabaseComponent db,
			@DatabaseExecutor Executor dbExecutor,
			EventBus eventBus,
			Clock clock,
			SyncRecordReaderFactory recordReaderFactory,
			SyncRecordWriterFactory recordWriterFactory) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.eventBus = eventBus;
		this.clock = clock;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
	}

	@Override
	public SyncSession createIncomingSession(ContactId c, InputStream in) {
		// A new record reader is created for each call, so sessions never share parsing state.
		return new IncomingSession(db, c,
				recordReaderFactory.createRecordReader(in));
	}

	@Override
	public SyncSession createDuplexOutgoingSession(ContactId c,
			long maxLatency, int maxIdleTime, OutputStream out) {
		// The writer and the raw stream wrap the same OutputStream, and the session is handed
		// both.
		return new DuplexOutgoingSession(db, eventBus, clock, c, maxLatency,
				maxIdleTime, out, recordWriterFactory.createRecordWriter(out));
	}

	@Override
	public SyncSession createSimplexOutgoingSession(ContactId c,
			long maxLatency, OutputStream out, OutgoingSessionRecord r) {
		// The session reports each ack and message it sends to r, and closes out after flushing
		// the writer.
		return new SimplexOutgoingSession(db, c, maxLatency, out,
				recordWriterFactory.createRecordWriter(out), r);
	}
}
