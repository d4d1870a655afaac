/*
 * Wraps an input stream in a reader that parses records from it.
 */
package org.vallavex.bramble.api.record;

import java.io.InputStream;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordReaderFactory {

	RecordReader createRecordReader(InputStream in);
}
