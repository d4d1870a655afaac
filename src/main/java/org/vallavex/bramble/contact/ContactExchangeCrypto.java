package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface ContactExchangeCrypto {

	/**
	 * Derives the header key for one side's stream from the shared master key; alice selects which
	 * role's key is returned, so each peer must pass the opposite flag when reading.
	 */
	SecretKey deriveHeaderKey(SecretKey masterKey, boolean alice);

	/**
	 * Signs the contact exchange nonce with the private key.
	 */
	byte[] sign(PrivateKey privateKey, SecretKey masterKey, boolean alice);

	/**
	 * Returns true if the given signature was produced by signing the
	 * contact exchange nonce with the private key corresponding to the
	 * given public key.
	 */
	boolean verify(PublicKey publicKey, SecretKey masterKey, boolean alice,
			byte[] signature);
}
