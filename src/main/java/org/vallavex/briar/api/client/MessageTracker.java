package org.vallavex.briar.api.client;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface MessageTracker {
}
