package org.vallavex.bramble.api.connection;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ConnectionRegistry {
}
