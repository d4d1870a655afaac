package org.vallavex.bramble.api.sync;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SyncRecordWriterFactory {
}
