package org.vallavex.briar.introduction;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The introducees agree on a master key over ephemeral keys that the
 * introducer relays. Each accept is [author ID, ephemeral public key,
 * timestamp, transport properties]; the transcript binds the session ID and
 * both accepts, alice's first. Each introducee MACs the transcript, proving
 * its ephemeral key, and signs it with its identity key.
 */
@NotNullByDefault
interface IntroductionCrypto {

	/**
	 * The session ID binds the introducer, both introducees and the
	 * timestamp of the requests.
	 */
	byte[] getSessionId(AuthorId introducer, AuthorId a, AuthorId b,
			long timestamp);

	/**
	 * True if the local author's ID sorts before the remote one's.
	 */
	boolean isAlice(AuthorId local, AuthorId remote);

	/**
	 * A fresh agreement key pair; its public key is sent in our accept.
	 */
	KeyPair generateEphemeralKeyPair();

	/**
	 * ours and theirs are the two accept lists. alice orders the public keys so both sides derive
	 * the same key.
	 */
	SecretKey deriveMasterKey(byte[] sessionId, byte[] ourPrivateKey,
			BdfList ours, BdfList theirs, boolean alice)
			throws GeneralSecurityException, FormatException;

	/**
	 * Returns the MAC and the signature of our side.
	 */
	byte[][] authenticate(SecretKey masterKey, byte[] sessionId, BdfList ours,
			BdfList theirs, boolean alice, PrivateKey identityKey)
			throws GeneralSecurityException, FormatException;

	/**
	 * Returns true if the MAC and signature of their side are valid.
	 */
	boolean verify(SecretKey masterKey, byte[] sessionId, BdfList ours,
			BdfList theirs, boolean alice, byte[] mac, byte[] signature,
			PublicKey theirIdentityKey)
			throws GeneralSecurityException, FormatException;

	/**
	 * The new contact's root key, derived from the master key under its own label.
	 */
	SecretKey deriveRootKey(SecretKey masterKey);
}
