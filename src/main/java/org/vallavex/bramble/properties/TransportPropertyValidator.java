package org.vallavex.bramble.properties;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class TransportPropertyValidator {
}
