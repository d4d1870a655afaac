package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface StreamEncrypterFactory {
}
