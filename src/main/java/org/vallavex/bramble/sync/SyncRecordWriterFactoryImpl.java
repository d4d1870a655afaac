/*
 * Wraps a generic RecordWriter so sync code can write typed records. Each write call wraps its
 * payload in a Record stamped with PROTOCOL_VERSION and the given type, and hands it straight to
 * the underlying writer; flush passes through. ID lists are concatenated bytes, messages use
 * MessageFactory's raw form, and versions are written as given, matching the layouts the reader
 * factory parses.
 */
package org.vallavex.bramble.sync;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

import javax.inject.Inject;

import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecordWriter;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.SyncRecord.MAX_MESSAGE_IDS;
import static org.vallavex.bramble.api.sync.SyncRecord.MESSAGE;
import static org.vallavex.bramble.api.sync.SyncRecord.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.sync.SyncRecord.VERSIONS;

@NotNullByDefault
class SyncRecordWriterFactoryImpl implements SyncRecordWriterFactory {

	private final MessageFactory messageFactory;
	private final RecordWriterFactory recordWriterFactory;

	@Inject
	SyncRecordWriterFactoryImpl(MessageFactory messageFactory,
			RecordWriterFactory recordWriterFactory) {
		this.messageFactory = messageFactory;
		this.recordWriterFactory = recordWriterFactory;
	}

	@Override
	public SyncRecordWriter createRecordWriter(OutputStream out) {
		RecordWriter writer = recordWriterFactory.createRecordWriter(out);
		return new SyncRecordWriter() {

			@Override
			public void writeIds(byte type, Collection<MessageId> ids)
					throws IOException {
				// Caps a single record at MAX_MESSAGE_IDS IDs, so callers must split larger sets
				// into several records.
				if (ids.size() > MAX_MESSAGE_IDS)
					throw new IllegalArgumentException();
				ByteArrayOutputStream payload = new ByteArrayOutputStream();
				// IDs are written back to back with no count or separator; the reader recovers
				// them by splitting the payload into fixed-length chunks.
				for (MessageId m : ids) payload.write(m.getBytes());
				write(type, payload.toByteArray());
			}

			@Override
			public void writeMessage(Message m) throws IOException {
				// The raw form omits the message ID; the reader recomputes it from the group,
				// timestamp and body.
				write(MESSAGE, messageFactory.getRawMessage(m));
			}

			@Override
			public void writeVersions(byte[] versions) throws IOException {
				write(VERSIONS, versions);
			}

			private void write(byte type, byte[] payload) throws IOException {
				// Every record from this writer carries the same protocol version, which the
				// reader checks before parsing.
				writer.writeRecord(new Record(PROTOCOL_VERSION, type, payload));
			}

			@Override
			public void flush() throws IOException {
				writer.flush();
			}
		};
	}
}
