package org.vallavex.bramble.api.sync;

import java.io.IOException;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Reads sync records one at a time. Callers keep reading until readRecord returns null.
 */
@NotNullByDefault
public interface SyncRecordReader {

	/**
	 * Returns the next record, skipping those of types or versions it does
	 * not know, or null at the end of the stream. Throws
	 * {@link org.vallavex.bramble.api.FormatException} if a record is
	 * malformed.
	 */
	@Nullable
	SyncRecord readRecord() throws IOException;
}
