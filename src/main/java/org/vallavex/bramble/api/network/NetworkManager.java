package org.vallavex.bramble.api.network;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface NetworkManager {
}
