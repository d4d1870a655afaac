package org.vallavex.bramble.api.plugin;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface BackoffFactory {
}
