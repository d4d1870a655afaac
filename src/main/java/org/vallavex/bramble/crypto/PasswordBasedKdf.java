package org.vallavex.bramble.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface PasswordBasedKdf {
}
