package org.vallavex.bramble.api.record;

import java.io.EOFException;
import java.io.IOException;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Not thread-safe: records come in sequence from one stream, so read from one thread at a time.
 */
@NotThreadSafe
@NotNullByDefault
public interface RecordReader {

	/**
	 * Reads the next record. Throws an {@link EOFException} at the end of
	 * the stream and a {@link org.vallavex.bramble.api.FormatException} if
	 * a record is longer than the limit.
	 */
	Record readRecord() throws IOException;

	void close() throws IOException;
}
