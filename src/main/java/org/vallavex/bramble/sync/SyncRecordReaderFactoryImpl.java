/*
 * Turns a stream of generic records into sync records. The returned reader pulls records from the
 * underlying RecordReader, skips any whose protocol version differs or whose type is above
 * VERSIONS, and parses the rest by type. Messages are rebuilt through MessageFactory, which
 * recomputes their IDs from content. ID lists are split into fixed-length IDs, and a versions
 * payload is passed through as is. End of stream is reported as null.
 */
package org.vallavex.bramble.sync;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.sync.SyncRecord;
import org.vallavex.bramble.api.sync.SyncRecordReader;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Message.MAX_MESSAGE_BODY_LENGTH;
import static org.vallavex.bramble.api.sync.Message.MESSAGE_HEADER_LENGTH;
import static org.vallavex.bramble.api.sync.SyncRecord.MESSAGE;
import static org.vallavex.bramble.api.sync.SyncRecord.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.sync.SyncRecord.REQUEST;
import static org.vallavex.bramble.api.sync.SyncRecord.VERSIONS;

/**
 * Payloads: message IDs one after another; a message's raw form; one byte
 * for each version.
 */
@NotNullByDefault
class SyncRecordReaderFactoryImpl implements SyncRecordReaderFactory {

	private final MessageFactory messageFactory;
	private final RecordReaderFactory recordReaderFactory;

	@Inject
	SyncRecordReaderFactoryImpl(MessageFactory messageFactory,
			RecordReaderFactory recordReaderFactory) {
		this.messageFactory = messageFactory;
		this.recordReaderFactory = recordReaderFactory;
	}

	@Override
	public SyncRecordReader createRecordReader(InputStream in) {
		RecordReader reader = recordReaderFactory.createRecordReader(in);
		// Each call loops until it finds a record it accepts, so unknown records are dropped
		// silently instead of ending the read.
		return () -> {
			while (true) {
				Record r;
				try {
					r = reader.readRecord();
				} catch (EOFException e) {
					// Only EOFException is mapped to null; other IOExceptions from readRecord
					// propagate to the caller.
					return null;
				}
				if (r.getProtocolVersion() != PROTOCOL_VERSION
						|| r.getRecordType() > VERSIONS) continue;
				return parse(r.getRecordType(), r.getPayload());
			}
		};
	}

	private SyncRecord parse(byte type, byte[] payload)
			throws FormatException {
		// Fields a record type does not use keep these defaults: an empty list, an empty array,
		// and a null message for any type other than MESSAGE.
		List<MessageId> ids = Collections.emptyList();
		Message m = null;
		byte[] versions = new byte[0];
		if (type == MESSAGE) {
			// The length must be at least the header and at most the header plus the maximum body
			// length; anything else throws FormatException.
			if (payload.length < MESSAGE_HEADER_LENGTH || payload.length
					> MESSAGE_HEADER_LENGTH + MAX_MESSAGE_BODY_LENGTH)
				throw new FormatException();
			ByteBuffer b = ByteBuffer.wrap(payload);
			byte[] g = new byte[UniqueId.LENGTH];
			b.get(g);
			long timestamp = b.getLong();
			byte[] body = new byte[b.remaining()];
			b.get(body);
			// Uses the ID-hashing createMessage, so the ID is computed from the received bytes
			// rather than taken from the sender.
			m = messageFactory.createMessage(new GroupId(g), timestamp, body);
		} else if (type == VERSIONS) {
			versions = payload;
		} else if (type <= REQUEST) {
			// A length that is not a whole multiple of UniqueId.LENGTH is rejected; an empty
			// payload passes and gives an empty list.
			if (payload.length % UniqueId.LENGTH != 0)
				throw new FormatException();
			ids = new ArrayList<>();
			for (int i = 0; i < payload.length; i += UniqueId.LENGTH) {
				byte[] id = new byte[UniqueId.LENGTH];
				System.arraycopy(payload, i, id, 0, id.length);
				ids.add(new MessageId(id));
			}
		}
		return new SyncRecord(type, ids, m, versions);
	}
}
