package org.vallavex.bramble.api.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The primitives that everything else is built from. Each label names the
 * purpose of an operation, so that no output serves two purposes.
 */
@NotNullByDefault
public interface CryptoComponent {

	/**
	 * Returns a fresh random key of SecretKey.LENGTH, 32 bytes.
	 */
	SecretKey generateSecretKey();

	/**
	 * Generates an Ed25519 key pair for signing.
	 */
	KeyPair generateSignatureKeyPair();

	KeyParser getSignatureKeyParser();

	/**
	 * Generates an X25519 key pair for key agreement.
	 */
	KeyPair generateAgreementKeyPair();

	/**
	 * Parses X25519 keys only; Ed25519 keys go through getSignatureKeyParser.
	 */
	KeyParser getAgreementKeyParser();

	/**
	 * Derives a shared secret from our key pair and their public key, and
	 * hashes it with the label, both public keys and the given inputs.
	 */
	SecretKey deriveSharedSecret(String label, PublicKey theirPublicKey,
			KeyPair ourKeyPair, byte[]... inputs)
			throws GeneralSecurityException;

	/**
	 * The same label must be passed to verifySignature, or the signature will not verify.
	 */
	byte[] sign(String label, byte[] toSign, PrivateKey privateKey)
			throws GeneralSecurityException;

	boolean verifySignature(byte[] signature, String label, byte[] signed,
			PublicKey publicKey) throws GeneralSecurityException;

	/**
	 * Returns the 32-byte hash of the label and inputs, each input prefixed
	 * by its length so that no two lists of inputs hash alike.
	 */
	byte[] hash(String label, byte[]... inputs);

	/**
	 * Returns the 32-byte MAC of the label and inputs under the given key.
	 */
	byte[] mac(String label, SecretKey macKey, byte[]... inputs);

	/**
	 * Needs the same label, key and inputs, in the same order, as the mac call that made the MAC.
	 */
	boolean verifyMac(byte[] mac, String label, SecretKey macKey,
			byte[]... inputs);

	/**
	 * Derives a key for the purpose that the label names from the given key.
	 */
	SecretKey deriveKey(String label, SecretKey k, byte[]... inputs);

	/**
	 * Encrypts the plaintext with a key stretched from the password.
	 */
	byte[] encryptWithPassword(byte[] plaintext, String password);

	/**
	 * The DecryptionResult tells a wrong password apart from a ciphertext that was not made here.
	 */
	byte[] decryptWithPassword(byte[] ciphertext, String password)
			throws DecryptionException;

	SecureRandom getSecureRandom();

	/**
	 * Returns the onion address of the v3 onion service whose Ed25519 public
	 * key is given.
	 */
	String encodeOnion(byte[] publicKey);
}
