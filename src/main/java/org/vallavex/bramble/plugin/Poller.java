package org.vallavex.bramble.plugin;

import org.vallavex.bramble.api.event.EventListener;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Connects to contacts over each active transport: to a new contact at
 * once, and to all contacts not connected when a transport becomes active
 * and then at the transport's polling interval.
 */
@NotNullByDefault
interface Poller extends EventListener {
}
