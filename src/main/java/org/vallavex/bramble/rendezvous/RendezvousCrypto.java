package org.vallavex.bramble.rendezvous;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface RendezvousCrypto {
}
