/*
 * Wraps an input stream in a reader that parses sync records from it.
 */
package org.vallavex.bramble.api.sync;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordReaderFactory {

	SyncRecordReader createRecordReader(InputStream in);
}
