package org.vallavex.bramble.api.data;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Writes BDF values to a stream, in the one encoding that
 * {@link BdfReader} accepts. Integers of every size are written as longs,
 * {@link org.vallavex.bramble.api.Bytes} as raw values, collections as
 * lists and maps with string keys as dictionaries; any other value throws
 * {@link FormatException}.
 */
@NotNullByDefault
public interface BdfWriter {

	/**
	 * Takes null and writes a BDF null, which a reader gives back as NULL_VALUE.
	 */
	void writeObject(@Nullable Object o) throws IOException;

	void writeLong(long l) throws IOException;

	void writeString(String s) throws IOException;

	void writeRaw(byte[] b) throws IOException;

	void writeList(Collection<?> c) throws IOException;

	/**
	 * Keys must be strings, otherwise FormatException is thrown.
	 */
	void writeDictionary(Map<?, ?> m) throws IOException;

	void flush() throws IOException;
}
