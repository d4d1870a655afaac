package org.vallavex.bramble.api.event;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface EventBus {
}
