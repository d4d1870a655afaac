package org.vallavex.bramble.db;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface Database {
}
