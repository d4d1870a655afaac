/*
 * Checks the Bdf encoding: values from the writer factory read back as the same values, malformed
 * bytes are refused with FormatException, dictionary and list getters refuse missing or mistyped
 * values, and metadata encodes one value per key. write() encodes one object. read() decodes one
 * object and then requires end of input, so anything after a single value is an error.
 */
package org.vallavex.bramble.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.db.Metadata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.data.BdfDictionary.NULL_VALUE;

class BdfTest {

	private final BdfReaderFactoryImpl readers = new BdfReaderFactoryImpl();
	private final BdfWriterFactoryImpl writers = new BdfWriterFactoryImpl();

	private byte[] write(Object o) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writers.createWriter(out).writeObject(o);
		return out.toByteArray();
	}

	private Object read(byte[] b) throws IOException {
		BdfReader r = readers.createReader(new ByteArrayInputStream(b));
		Object o = r.readObject();
		// readEof makes trailing bytes fail, which the {0x00, 0x00} case below depends on.
		r.readEof();
		return o;
	}

	@Test
	void valuesSurviveARoundTripInOneEncoding() throws IOException {
		// A plain HashMap holding an Integer and a null: the writer accepts it, and it reads back
		// as a dictionary with 7L and NULL_VALUE.
		Map<String, Object> unsorted = new HashMap<>();
		unsorted.put("z", 7);
		unsorted.put("a", null);
		BdfList list = BdfList.of(true, false, NULL_VALUE, Long.MIN_VALUE,
				"snow \u2603", new byte[] {1, 2}, unsorted, BdfList.of());
		BdfList read = (BdfList) read(write(list));
		assertEquals(8, read.size());
		// Long.MIN_VALUE checks that the most negative long survives, and the next string checks
		// non-ASCII text.
		assertEquals(Long.MIN_VALUE, read.getLong(3));
		assertEquals("snow \u2603", read.getString(4));
		assertArrayEquals(new byte[] {1, 2}, read.getRaw(5));
		BdfDictionary d = read.getDictionary(6);
		assertEquals(7L, d.getLong("z"));
		assertSame(NULL_VALUE, d.get("a"));
		// Insertion order does not change the encoding of a dictionary
		assertArrayEquals(write(d), write(BdfDictionary.of(
				new BdfEntry("z", 7L), new BdfEntry("a", NULL_VALUE))));
	}

	@Test
	void malformedInputIsAFormatError() throws IOException {
		byte[] string = write("ab");
		// Each entry must be refused by read() with FormatException; the trailing comments say
		// what is wrong with each one.
		for (byte[] bad : new byte[][] {
				Arrays.copyOf(string, string.length - 1), // truncated
				{0x04, 0, 0, 0, 2, (byte) 0xC3, 0x28}, // not UTF-8
				{0x05, 0x7F, 0, 0, 0}, // longer than the limit
				{0x06, 0x01}, // list without its end
				{0x09}, // no such type
				{0x00, 0x00}, // something after the value
				nested(), // too deep
				// Keys out of order, and a key repeated
				{0x07, 0x04, 0, 0, 0, 1, 'b', 0x00, 0x04, 0, 0, 0, 1, 'a',
						0x00, 0x08},
				{0x07, 0x04, 0, 0, 0, 1, 'a', 0x00, 0x04, 0, 0, 0, 1, 'a',
						0x00, 0x08},
				{0x07, 0x03, 0, 0, 0, 0, 0, 0, 0, 0, 0x00, 0x08} // long key
		}) {
			assertThrows(FormatException.class, () -> read(bad));
		}
		// An object of a type the writer has no encoding for is refused while writing.
		assertThrows(FormatException.class, () -> write(new Object()));
	}

	private static byte[] nested() {
		// Length is 2 * (MAX_NESTING + 1): the first half is 0x06 and the second half 0x08. With a
		// limit of 3, for example, that is eight bytes, four of each.
		byte[] b = new byte[2 * (BdfReader.MAX_NESTING + 1)];
		Arrays.fill(b, 0, BdfReader.MAX_NESTING + 1, (byte) 0x06);
		Arrays.fill(b, BdfReader.MAX_NESTING + 1, b.length, (byte) 0x08);
		return b;
	}

	@Test
	void gettersRefuseMissingAndMistypedValues() throws FormatException {
		BdfDictionary d = BdfDictionary.of(new BdfEntry("s", "x"),
				new BdfEntry("n", NULL_VALUE));
		// A missing key, a string read as a long, and NULL_VALUE read through a required getter
		// all throw FormatException.
		assertThrows(FormatException.class, () -> d.getString("missing"));
		assertThrows(FormatException.class, () -> d.getLong("s"));
		assertThrows(FormatException.class, () -> d.getString("n"));
		// Optional getters return null for NULL_VALUE or a missing key, but a value of the wrong
		// type still throws.
		assertNull(d.getOptionalString("n"));
		assertNull(d.getOptionalLong("missing"));
		assertThrows(FormatException.class, () -> d.getOptionalRaw("s"));
		BdfList l = BdfList.of("x");
		// Index 1 in a one-element list throws FormatException, not an index exception, and so
		// does reading a string as a boolean.
		assertThrows(FormatException.class, () -> l.getString(1));
		assertThrows(FormatException.class, () -> l.getBoolean(0));
	}

	@Test
	void metadataHoldsOneValuePerKeyAndNullRemoves() throws IOException {
		MetadataEncoderImpl encoder = new MetadataEncoderImpl(writers);
		MetadataParserImpl parser = new MetadataParserImpl(readers);
		Metadata m = encoder.encode(BdfDictionary.of(new BdfEntry("k", 5),
				new BdfEntry("gone", NULL_VALUE)));
		// The encoder turns a NULL_VALUE entry into Metadata.REMOVE instead of an encoded null.
		assertSame(Metadata.REMOVE, m.get("gone"));
		BdfDictionary d = parser.parse(m);
		assertEquals(5L, d.getLong("k"));
		// The parser leaves removed keys out of the dictionary.
		assertFalse(d.containsKey("gone"));
		// Two encoded values under one key make the whole parse fail. These are the same bytes the
		// malformed list marks as something after the value.
		m.put("two", new byte[] {0x00, 0x00});
		assertThrows(FormatException.class, () -> parser.parse(m));
	}
}
