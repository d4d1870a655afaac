package org.vallavex.bramble.contact;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface HandshakeCrypto {
}
