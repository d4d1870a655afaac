/*
 * Encodes values as BDF onto a stream. writeObject picks an encoding by runtime type and recurses
 * through collections and maps, writing each value as a tag byte followed by its payload. Bytes go
 * straight to the stream, so a FormatException part-way through leaves the bytes already written
 * in place.
 */
package org.vallavex.bramble.data;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.Bytes;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfWriter;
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
class BdfWriterImpl implements BdfWriter {

	private final OutputStream out;

	BdfWriterImpl(OutputStream out) {
		this.out = out;
	}

	@Override
	public void writeObject(@Nullable Object o) throws IOException {
		// Both Java null and the dictionary's NULL_VALUE marker encode as the single NULL tag
		// byte.
		if (o == null || o == NULL_VALUE) out.write(NULL);
		else if (o instanceof Boolean) out.write((Boolean) o ? TRUE : FALSE);
		else if (o instanceof Long || o instanceof Integer
				|| o instanceof Short || o instanceof Byte) {
			// Integer, Short and Byte are widened to long, so they read back as Long, not as their
			// original type.
			writeLong(((Number) o).longValue());
		} else if (o instanceof String) writeString((String) o);
		else if (o instanceof byte[]) writeRaw((byte[]) o);
		else if (o instanceof Bytes) writeRaw(((Bytes) o).getBytes());
		else if (o instanceof Collection) writeList((Collection<?>) o);
		else if (o instanceof Map) writeDictionary((Map<?, ?>) o);
		else throw new FormatException();
	}

	@Override
	public void writeLong(long l) throws IOException {
		out.write(LONG);
		// Eight bytes, big-endian as ByteBuffer writes them; 1 becomes 00 00 00 00 00 00 00 01.
		out.write(ByteBuffer.allocate(8).putLong(l).array());
	}

	@Override
	public void writeString(String s) throws IOException {
		out.write(STRING);
		// The length prefix counts UTF-8 bytes, not chars, so "é" gets length 2.
		writeLengthAndBytes(s.getBytes(UTF_8));
	}

	@Override
	public void writeRaw(byte[] b) throws IOException {
		out.write(RAW);
		writeLengthAndBytes(b);
	}

	private void writeLengthAndBytes(byte[] b) throws IOException {
		out.write(ByteBuffer.allocate(4).putInt(b.length).array());
		out.write(b);
	}

	@Override
	public void writeList(Collection<?> c) throws IOException {
		out.write(LIST);
		for (Object o : c) writeObject(o);
		out.write(END);
	}

	@Override
	public void writeDictionary(Map<?, ?> m) throws IOException {
		// Entries are copied into a TreeMap so keys are written in ascending String order,
		// whatever the order of the input map; BdfReaderImpl requires that order.
		TreeMap<String, Object> sorted = new TreeMap<>();
		for (Map.Entry<?, ?> e : m.entrySet()) {
			// A non-String key is refused before any byte of the dictionary is written.
			if (!(e.getKey() instanceof String)) throw new FormatException();
			sorted.put((String) e.getKey(), e.getValue());
		}
		out.write(DICTIONARY);
		for (Map.Entry<String, Object> e : sorted.entrySet()) {
			writeString(e.getKey());
			writeObject(e.getValue());
		}
		out.write(END);
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}
}
