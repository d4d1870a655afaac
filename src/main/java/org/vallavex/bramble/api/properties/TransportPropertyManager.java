package org.vallavex.bramble.api.properties;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TransportPropertyManager {
}
