package org.vallavex.bramble.api.versioning;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ClientVersioningManager {
}
