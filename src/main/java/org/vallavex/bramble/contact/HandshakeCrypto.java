package org.vallavex.bramble.contact;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface HandshakeCrypto {

	/**
	 * A fresh pair is used for each handshake and is never stored.
	 */
	KeyPair generateEphemeralKeyPair();

	/**
	 * Derives the master key from each side's static (handshake) and
	 * ephemeral key pairs: only the holders of both static private keys
	 * can derive it. Throws if a public key is invalid.
	 */
	SecretKey deriveMasterKey(PublicKey theirStaticPublicKey,
			PublicKey theirEphemeralPublicKey, KeyPair ourStaticKeyPair,
			KeyPair ourEphemeralKeyPair, boolean alice)
			throws GeneralSecurityException;

	/**
	 * Returns the proof, for the given role, that it derived the master
	 * key.
	 */
	byte[] proveOwnership(SecretKey masterKey, boolean alice);

	/**
	 * The alice flag names the role of the side that made the proof. To check the peer, the caller
	 * passes the opposite of its own role.
	 */
	boolean verifyOwnership(SecretKey masterKey, boolean alice, byte[] proof);
}
