/*
 * Checks the record writer and reader from their factory implementations against each other. The
 * first test writes a full-size record and an empty one to a byte buffer, reads both back and
 * expects EOFException after the last. The second checks the payload limit both when a Record is
 * built and when a reader meets a header that declares too long a payload.
 */
package org.vallavex.bramble.record;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordWriter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.record.Record.MAX_RECORD_PAYLOAD_BYTES;

class RecordTest {

	@Test
	void recordsRoundTripAndEndAtEof() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		RecordWriter w = new RecordWriterFactoryImpl().createRecordWriter(out);
		byte[] big = new byte[MAX_RECORD_PAYLOAD_BYTES];
		// A nonzero last byte lets the array compare catch a payload that was cut short.
		big[big.length - 1] = 7;
		w.writeRecord(new Record((byte) 1, (byte) 2, big));
		w.writeRecord(new Record((byte) 3, (byte) 4, new byte[0]));
		w.close();
		RecordReader r = new RecordReaderFactoryImpl().createRecordReader(
				new ByteArrayInputStream(out.toByteArray()));
		Record first = r.readRecord();
		assertEquals(1, first.getProtocolVersion());
		assertEquals(2, first.getRecordType());
		assertArrayEquals(big, first.getPayload());
		assertEquals(0, r.readRecord().getPayload().length);
		assertThrows(EOFException.class, r::readRecord);
	}

	@Test
	void oversizeRecordIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new Record(
				(byte) 1, (byte) 0, new byte[MAX_RECORD_PAYLOAD_BYTES + 1]));
		int length = MAX_RECORD_PAYLOAD_BYTES + 1;
		// The header is version 1, type 0, then the length with its high byte first; a length of
		// 300 would be the bytes 1 and 44.
		byte[] header = {1, 0, (byte) (length >> 8), (byte) length};
		RecordReader r = new RecordReaderFactoryImpl().createRecordReader(
				new ByteArrayInputStream(header));
		// No payload follows the header, yet FormatException rather than EOFException is expected,
		// so the declared length is checked before any payload is read.
		assertThrows(FormatException.class, r::readRecord);
	}
}
