package org.vallavex.bramble.transport;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface TransportKeyManagerFactory {
}
