package org.vallavex.bramble.api.data;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MetadataEncoder {
}
