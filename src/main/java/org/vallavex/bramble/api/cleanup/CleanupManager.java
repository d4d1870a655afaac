package org.vallavex.bramble.api.cleanup;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface CleanupManager {
}
