package org.vallavex.bramble.api.crypto;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Thrown when data that was encrypted with a password can't be decrypted.
 */
@NotNullByDefault
public class DecryptionException extends Exception {

	/**
	 * Why decryption failed, so callers can tell a wrong password from bad data.
	 */
	private final DecryptionResult result;

	public DecryptionException(DecryptionResult result) {
		this.result = result;
	}

	public DecryptionResult getDecryptionResult() {
		return result;
	}
}
