/*
 * Wraps an output stream in a writer that encodes records onto it.
 */
package org.vallavex.bramble.api.record;

import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordWriterFactory {

	RecordWriter createRecordWriter(OutputStream out);
}
