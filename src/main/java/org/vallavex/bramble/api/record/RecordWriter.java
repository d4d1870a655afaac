/*
 * Writes records to an output stream; marked not thread-safe, so each writer needs one thread or
 * outside locking.
 */
package org.vallavex.bramble.api.record;

import java.io.IOException;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

@NotThreadSafe
@NotNullByDefault
public interface RecordWriter {

	void writeRecord(Record r) throws IOException;

	void flush() throws IOException;

	/**
	 * Flushes and closes the output stream.
	 */
	void close() throws IOException;
}
