package org.vallavex.bramble.api.crypto;

import java.security.SecureRandom;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface CryptoComponent {

	SecureRandom getSecureRandom();
}
