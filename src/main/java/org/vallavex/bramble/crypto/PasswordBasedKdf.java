package org.vallavex.bramble.crypto;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Stretches a password into a key, at a cost that the caller keeps with
 * whatever the key encrypts.
 */
@NotNullByDefault
interface PasswordBasedKdf {

	/**
	 * Returns a cost that makes {@link #deriveKey} slow enough on this
	 * machine.
	 */
	int chooseCostParameter();

	/**
	 * Throws IllegalArgumentException if the cost is not one that
	 * {@link #chooseCostParameter()} could have returned.
	 */
	SecretKey deriveKey(String password, byte[] salt, int cost);
}
