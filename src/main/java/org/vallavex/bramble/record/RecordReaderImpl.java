/*
 * Reads framed records from a stream, one per readRecord call.
 */
package org.vallavex.bramble.record;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.record.Record.MAX_RECORD_PAYLOAD_BYTES;

@NotThreadSafe
@NotNullByDefault
class RecordReaderImpl implements RecordReader {

	private final DataInputStream in;

	RecordReaderImpl(InputStream in) {
		this.in = new DataInputStream(in);
	}

	@Override
	public Record readRecord() throws IOException {
		// The header is four bytes: protocol version, record type, then a big-endian unsigned
		// 16-bit payload length, so the bytes 0x01 0x00 mean 256. Reaching the end of the stream
		// anywhere within a record throws EOFException.
		byte protocolVersion = in.readByte();
		byte recordType = in.readByte();
		int length = in.readUnsignedShort();
		// The limit is checked before allocating, so a large declared length fails with
		// FormatException instead of producing an oversized buffer.
		if (length > MAX_RECORD_PAYLOAD_BYTES) throw new FormatException();
		byte[] payload = new byte[length];
		in.readFully(payload);
		return new Record(protocolVersion, recordType, payload);
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
