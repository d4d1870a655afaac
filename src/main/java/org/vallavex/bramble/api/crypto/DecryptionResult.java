package org.vallavex.bramble.api.crypto;

/**
 * Reasons for a DecryptionException.
 */
public enum DecryptionResult {

	/**
	 * The password was wrong.
	 */
	INVALID_PASSWORD,

	/**
	 * The ciphertext is not one that the crypto component made.
	 */
	INVALID_CIPHERTEXT
}
