/*
 * Wraps an output stream in a writer that writes sync records to it.
 */
package org.vallavex.bramble.api.sync;

import java.io.OutputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordWriterFactory {

	SyncRecordWriter createRecordWriter(OutputStream out);
}
