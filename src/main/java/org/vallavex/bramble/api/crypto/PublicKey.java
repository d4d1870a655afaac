package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PublicKey {

	/**
	 * Returns the type of the key: one of the {@link KeyType} constants.
	 */
	String getKeyType();

	/**
	 * For the Key25519 kinds, the 32 bytes the key was built from.
	 */
	byte[] getEncoded();
}
