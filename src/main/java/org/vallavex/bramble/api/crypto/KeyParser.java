/*
 * Turns encoded bytes back into public or private keys, declaring GeneralSecurityException for
 * bytes it cannot parse.
 */
package org.vallavex.bramble.api.crypto;

import java.security.GeneralSecurityException;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface KeyParser {

	PublicKey parsePublicKey(byte[] encodedKey) throws GeneralSecurityException;

	PrivateKey parsePrivateKey(byte[] encodedKey)
			throws GeneralSecurityException;
}
