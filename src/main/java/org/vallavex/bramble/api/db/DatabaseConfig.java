package org.vallavex.bramble.api.db;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface DatabaseConfig {
}
