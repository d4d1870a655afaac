/*
 * Writes records in the framing RecordReaderImpl reads: two header bytes, a big-endian two-byte
 * length, then the payload.
 */
package org.vallavex.bramble.record;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.nullsafety.NotNullByDefault;

@NotThreadSafe
@NotNullByDefault
class RecordWriterImpl implements RecordWriter {

	private final DataOutputStream out;

	RecordWriterImpl(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	@Override
	public void writeRecord(Record r) throws IOException {
		byte[] payload = r.getPayload();
		out.writeByte(r.getProtocolVersion());
		out.writeByte(r.getRecordType());
		// writeShort keeps only the low 16 bits of the length, matching the reader's unsigned
		// 16-bit field.
		out.writeShort(payload.length);
		out.write(payload);
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
