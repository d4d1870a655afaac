/*
 * Parses BDF values from a byte stream. read(int) takes a tag byte and dispatches on it, recursing
 * into lists and dictionaries with a depth count, and the typed readers call it and reject a value
 * of the wrong class. A one-byte lookahead in next, filled by peek and cleared by take, lets loops
 * test for END and lets eof test for the end of the stream without consuming input. Truncated
 * input, unknown tags, lengths out of range, bad UTF-8, and unsorted or repeated dictionary keys
 * raise FormatException.
 */
package org.vallavex.bramble.data;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.vallavex.bramble.api.data.BdfDictionary.NULL_VALUE;
import static org.vallavex.bramble.data.Types.DICTIONARY;
import static org.vallavex.bramble.data.Types.END;
import static org.vallavex.bramble.data.Types.FALSE;
import static org.vallavex.bramble.data.Types.LIST;
import static org.vallavex.bramble.data.Types.LONG;
import static org.vallavex.bramble.data.Types.NULL;
import static org.vallavex.bramble.data.Types.RAW;
import static org.vallavex.bramble.data.Types.STRING;
import static org.vallavex.bramble.data.Types.TRUE;

@NotThreadSafe
@NotNullByDefault
class BdfReaderImpl implements BdfReader {

	/**
	 * Marks the lookahead as empty; -2 is used because in.read returns -1 at end of stream, and
	 * that -1 must stay cached as a real value.
	 */
	private static final int NONE = -2;

	private final InputStream in;
	private int next = NONE;

	BdfReaderImpl(InputStream in) {
		this.in = in;
	}

	private int peek() throws IOException {
		if (next == NONE) next = in.read();
		return next;
	}

	private int take() throws IOException {
		int b = peek();
		// Running out of input inside a value is a format error, not a clean end of file.
		if (b == -1) throw new FormatException();
		next = NONE;
		return b;
	}

	private byte[] readBytes(int length) throws IOException {
		byte[] b = new byte[length];
		int off = 0;
		while (off < length) {
			// read may return fewer bytes than asked for, so the loop continues until the buffer
			// is full.
			int read = in.read(b, off, length - off);
			if (read == -1) throw new FormatException();
			off += read;
		}
		return b;
	}

	private byte[] readLengthAndBytes() throws IOException {
		int length = ByteBuffer.wrap(readBytes(4)).getInt();
		// The length is a signed big-endian int. A negative length, or one above MAX_LENGTH, is
		// refused before any buffer is allocated.
		if (length < 0 || length > MAX_LENGTH) throw new FormatException();
		return readBytes(length);
	}

	private String readUtf8() throws IOException {
		try {
			// A fresh decoder set to REPORT makes malformed or unmappable bytes throw instead of
			// being replaced silently.
			return UTF_8.newDecoder()
					.onMalformedInput(CodingErrorAction.REPORT)
					.onUnmappableCharacter(CodingErrorAction.REPORT)
					.decode(ByteBuffer.wrap(readLengthAndBytes())).toString();
		} catch (CharacterCodingException e) {
			throw new FormatException();
		}
	}

	private Object read(int depth) throws IOException {
		int type = take();
		switch (type) {
			case NULL:
				return NULL_VALUE;
			case FALSE:
				return false;
			case TRUE:
				return true;
			case LONG:
				return ByteBuffer.wrap(readBytes(8)).getLong();
			case STRING:
				return readUtf8();
			case RAW:
				return readLengthAndBytes();
			case LIST:
				if (depth >= MAX_NESTING) throw new FormatException();
				BdfList list = new BdfList();
				while (peek() != END) list.add(read(depth + 1));
				// Consumes the END tag that stopped the loop.
				take();
				return list;
			case DICTIONARY:
				if (depth >= MAX_NESTING) throw new FormatException();
				BdfDictionary d = new BdfDictionary();
				@Nullable String last = null;
				while (peek() != END) {
					if (take() != STRING) throw new FormatException();
					String key = readUtf8();
					// Keys must rise strictly, so a repeat, or "b" after "c", fails. This accepts
					// only the ascending order that BdfWriterImpl writes.
					if (last != null && last.compareTo(key) >= 0)
						throw new FormatException();
					d.put(key, read(depth + 1));
					last = key;
				}
				take();
				return d;
			default:
				throw new FormatException();
		}
	}

	private <T> T read(Class<T> c) throws IOException {
		Object o = read(0);
		// A long read where a list was expected, for example, fails here as FormatException rather
		// than later as a ClassCastException.
		if (!c.isInstance(o)) throw new FormatException();
		return c.cast(o);
	}

	@Override
	public boolean eof() throws IOException {
		return peek() == -1;
	}

	@Override
	public Object readObject() throws IOException {
		return read(0);
	}

	@Override
	public long readLong() throws IOException {
		return read(Long.class);
	}

	@Override
	public String readString() throws IOException {
		return read(String.class);
	}

	@Override
	public byte[] readRaw() throws IOException {
		return read(byte[].class);
	}

	@Override
	public BdfList readList() throws IOException {
		return read(BdfList.class);
	}

	@Override
	public BdfDictionary readDictionary() throws IOException {
		return read(BdfDictionary.class);
	}

	@Override
	public void readEof() throws IOException {
		if (!eof()) throw new FormatException();
	}
}
