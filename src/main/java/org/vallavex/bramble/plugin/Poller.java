package org.vallavex.bramble.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface Poller {
}
