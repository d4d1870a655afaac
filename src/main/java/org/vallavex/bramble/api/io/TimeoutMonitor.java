package org.vallavex.bramble.api.io;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface TimeoutMonitor {
}
