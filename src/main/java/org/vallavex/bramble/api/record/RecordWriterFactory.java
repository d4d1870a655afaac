package org.vallavex.bramble.api.record;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RecordWriterFactory {
}
