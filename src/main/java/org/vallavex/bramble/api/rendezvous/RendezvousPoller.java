package org.vallavex.bramble.api.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface RendezvousPoller {
}
