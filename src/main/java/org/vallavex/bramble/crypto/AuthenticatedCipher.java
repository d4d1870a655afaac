/*
 * Declares a cipher set up through init with a direction flag, a key and an IV, which processes
 * byte ranges into an output array and reports a MAC length.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface AuthenticatedCipher {

	void init(boolean encrypt, SecretKey key, byte[] iv)
			throws GeneralSecurityException;

	int process(byte[] in, int inOff, int length, byte[] out, int outOff)
			throws GeneralSecurityException;

	int getMacBytes();
}
