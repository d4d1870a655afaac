/*
 * Provides the cryptographic primitives used elsewhere: random keys, Ed25519 signing keys, X25519
 * agreement keys and shared secrets, labelled Blake2b hashes and MACs, password encryption with
 * XSalsa20-Poly1305, and onion address encoding. Every hash, MAC and signature covers a message
 * that starts with the length-prefixed UTF-8 label. Hashes and MACs also length-prefix every
 * input, so each label and each split of the inputs gives a different message. Shared secrets hash
 * the agreement result together with both public keys in sorted order, so either side gets the
 * same key.
 */
package org.vallavex.bramble.crypto;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.util.encoders.Base32;
import org.vallavex.bramble.api.crypto.AgreementPrivateKey;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.DecryptionException;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.KeyParser;
import org.vallavex.bramble.api.crypto.KeyType;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.SignaturePrivateKey;
import org.vallavex.bramble.api.crypto.SignaturePublicKey;
import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_CIPHERTEXT;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_PASSWORD;

@NotNullByDefault
class CryptoComponentImpl implements CryptoComponent {

	/**
	 * Length in bytes of every key encoding the parsers accept, and of the X25519 agreement
	 * result.
	 */
	private static final int KEY_LENGTH = 32;
	/**
	 * Output length in bytes of every hash and MAC.
	 */
	private static final int HASH_LENGTH = 32;
	/**
	 * Password encryption: format version, cost, salt, nonce, then the
	 * authenticated ciphertext.
	 */
	private static final byte PASSWORD_FORMAT_VERSION = 0;
	private static final int SALT_LENGTH = 32;
	/**
	 * The version byte, 4-byte cost, salt and nonce, in the order they are written and read.
	 */
	private static final int PASSWORD_HEADER_LENGTH = 1 + 4 + SALT_LENGTH
			+ XSalsa20Poly1305AuthenticatedCipher.NONCE_BYTES;

	private final SecureRandom secureRandom;
	private final PasswordBasedKdf passwordBasedKdf;
	/**
	 * The two parsers differ only in the key class they return.
	 */
	private final KeyParser signatureKeyParser =
			new Parser(KeyType.SIGNATURE);
	private final KeyParser agreementKeyParser =
			new Parser(KeyType.AGREEMENT);

	@Inject
	CryptoComponentImpl(SecureRandomProvider secureRandomProvider,
			PasswordBasedKdf passwordBasedKdf) {
		Provider provider = secureRandomProvider.getProvider();
		// Without a provider, the platform default SecureRandom is used. With one, the provider
		// must offer NativePRNGNonBlocking, or construction fails with IllegalStateException.
		if (provider == null) {
			secureRandom = new SecureRandom();
		} else {
			try {
				secureRandom = SecureRandom.getInstance("NativePRNGNonBlocking",
						provider);
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
		}
		this.passwordBasedKdf = passwordBasedKdf;
	}

	@Override
	public SecureRandom getSecureRandom() {
		return secureRandom;
	}

	private byte[] randomBytes(int length) {
		byte[] b = new byte[length];
		secureRandom.nextBytes(b);
		return b;
	}

	@Override
	public SecretKey generateSecretKey() {
		return new SecretKey(randomBytes(SecretKey.LENGTH));
	}

	@Override
	public KeyPair generateSignatureKeyPair() {
		// The private key is encoded as its 32-byte seed, from which the public key is derived.
		Ed25519PrivateKeyParameters k =
				new Ed25519PrivateKeyParameters(secureRandom);
		return new KeyPair(
				new SignaturePublicKey(k.generatePublicKey().getEncoded()),
				new SignaturePrivateKey(k.getEncoded()));
	}

	@Override
	public KeyParser getSignatureKeyParser() {
		return signatureKeyParser;
	}

	@Override
	public KeyPair generateAgreementKeyPair() {
		X25519PrivateKeyParameters k =
				new X25519PrivateKeyParameters(secureRandom);
		return new KeyPair(
				new AgreementPublicKey(k.generatePublicKey().getEncoded()),
				new AgreementPrivateKey(k.getEncoded()));
	}

	@Override
	public KeyParser getAgreementKeyParser() {
		return agreementKeyParser;
	}

	/**
	 * Key types are compared as strings, and a mismatch throws before any key bytes are used.
	 */
	private static void checkType(String type, String expected)
			throws GeneralSecurityException {
		if (!type.equals(expected))
			throw new GeneralSecurityException("Wrong key type");
	}

	@Override
	public SecretKey deriveSharedSecret(String label, PublicKey theirPublicKey,
			KeyPair ourKeyPair, byte[]... inputs)
			throws GeneralSecurityException {
		checkType(theirPublicKey.getKeyType(), KeyType.AGREEMENT);
		checkType(ourKeyPair.getPrivate().getKeyType(), KeyType.AGREEMENT);
		byte[] secret = new byte[KEY_LENGTH];
		try {
			X25519Agreement agreement = new X25519Agreement();
			agreement.init(new X25519PrivateKeyParameters(
					ourKeyPair.getPrivate().getEncoded()));
			agreement.calculateAgreement(new X25519PublicKeyParameters(
					theirPublicKey.getEncoded()), secret, 0);
		} catch (IllegalStateException e) {
			// The result was all zeroes: their key is of small order
			throw new GeneralSecurityException(e);
		}
		// Both parties must hash the public keys in the same order
		byte[] ours = ourKeyPair.getPublic().getEncoded();
		byte[] theirs = theirPublicKey.getEncoded();
		// Unsigned comparison: a key starting 0x05 sorts before one starting 0x80, whereas a
		// signed comparison would read 0x80 as -128 and put it first.
		boolean oursFirst = Arrays.compareUnsigned(ours, theirs) < 0;
		// The hashed message is the secret, then the lower key, the higher key and any extra
		// inputs in the caller's order.
		byte[][] all = new byte[inputs.length + 3][];
		all[0] = secret;
		all[1] = oursFirst ? ours : theirs;
		all[2] = oursFirst ? theirs : ours;
		System.arraycopy(inputs, 0, all, 3, inputs.length);
		return new SecretKey(hash(label, all));
	}

	private static byte[] toSign(String label, byte[] signed) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Only the label is length-prefixed and the signed bytes follow unchanged; sign and
		// verifySignature build the same message this way.
		writeWithLength(out, label.getBytes(UTF_8));
		out.writeBytes(signed);
		return out.toByteArray();
	}

	@Override
	public byte[] sign(String label, byte[] toSign, PrivateKey privateKey)
			throws GeneralSecurityException {
		checkType(privateKey.getKeyType(), KeyType.SIGNATURE);
		Ed25519Signer signer = new Ed25519Signer();
		signer.init(true,
				new Ed25519PrivateKeyParameters(privateKey.getEncoded()));
		byte[] message = toSign(label, toSign);
		signer.update(message, 0, message.length);
		return signer.generateSignature();
	}

	@Override
	public boolean verifySignature(byte[] signature, String label,
			byte[] signed, PublicKey publicKey)
			throws GeneralSecurityException {
		checkType(publicKey.getKeyType(), KeyType.SIGNATURE);
		Ed25519Signer verifier = new Ed25519Signer();
		verifier.init(false,
				new Ed25519PublicKeyParameters(publicKey.getEncoded()));
		byte[] message = toSign(label, signed);
		verifier.update(message, 0, message.length);
		return verifier.verifySignature(signature);
	}

	private static void writeWithLength(ByteArrayOutputStream out,
			byte[] b) {
		// ByteBuffer writes big-endian, so a 5-byte input becomes 00 00 00 05 followed by its
		// bytes. With these prefixes, the inputs "ab","c" and "a","bc" produce different messages.
		out.writeBytes(ByteBuffer.allocate(4).putInt(b.length).array());
		out.writeBytes(b);
	}

	private static byte[] digest(Blake2bDigest d, String label,
			byte[]... inputs) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeWithLength(out, label.getBytes(UTF_8));
		for (byte[] input : inputs) writeWithLength(out, input);
		byte[] message = out.toByteArray();
		d.update(message, 0, message.length);
		byte[] result = new byte[HASH_LENGTH];
		d.doFinal(result, 0);
		return result;
	}

	@Override
	public byte[] hash(String label, byte[]... inputs) {
		// This constructor takes the size in bits: 256 for the 32-byte output.
		return digest(new Blake2bDigest(HASH_LENGTH * 8), label, inputs);
	}

	@Override
	public byte[] mac(String label, SecretKey macKey, byte[]... inputs) {
		// Keyed Blake2b. This constructor takes the size in bytes, 32, and uses no salt or
		// personalisation.
		return digest(new Blake2bDigest(macKey.getBytes(), HASH_LENGTH, null,
				null), label, inputs);
	}

	@Override
	public boolean verifyMac(byte[] mac, String label, SecretKey macKey,
			byte[]... inputs) {
		// MessageDigest.isEqual takes time that does not depend on where the arrays first differ,
		// and arrays of different lengths compare unequal.
		return MessageDigest.isEqual(mac, mac(label, macKey, inputs));
	}

	@Override
	public SecretKey deriveKey(String label, SecretKey k, byte[]... inputs) {
		// The derived key is the 32-byte MAC of the inputs under k and the label.
		return new SecretKey(mac(label, k, inputs));
	}

	@Override
	public byte[] encryptWithPassword(byte[] plaintext, String password) {
		// A fresh salt and nonce on each call give a different key and ciphertext, even for the
		// same password and plaintext.
		int cost = passwordBasedKdf.chooseCostParameter();
		byte[] salt = randomBytes(SALT_LENGTH);
		byte[] nonce =
				randomBytes(XSalsa20Poly1305AuthenticatedCipher.NONCE_BYTES);
		SecretKey key = passwordBasedKdf.deriveKey(password, salt, cost);
		AuthenticatedCipher cipher = new XSalsa20Poly1305AuthenticatedCipher();
		// Room for the header, the MAC, and one ciphertext byte per plaintext byte.
		byte[] out = new byte[PASSWORD_HEADER_LENGTH + cipher.getMacBytes()
				+ plaintext.length];
		ByteBuffer.wrap(out).put(PASSWORD_FORMAT_VERSION).putInt(cost)
				.put(salt).put(nonce);
		try {
			cipher.init(true, key, nonce);
			// The cipher writes the ciphertext, with its MAC, after the header.
			cipher.process(plaintext, 0, plaintext.length, out,
					PASSWORD_HEADER_LENGTH);
		} catch (GeneralSecurityException e) {
			// Encryption with a newly derived key and nonce is treated as unable to fail.
			throw new AssertionError(e);
		}
		return out;
	}

	@Override
	public byte[] decryptWithPassword(byte[] ciphertext, String password)
			throws DecryptionException {
		AuthenticatedCipher cipher = new XSalsa20Poly1305AuthenticatedCipher();
		// Input shorter than header plus MAC cannot hold even an empty plaintext; input of exactly
		// that length decrypts to zero bytes.
		if (ciphertext.length < PASSWORD_HEADER_LENGTH + cipher.getMacBytes()
				|| ciphertext[0] != PASSWORD_FORMAT_VERSION) {
			throw new DecryptionException(INVALID_CIPHERTEXT);
		}
		// Starts after the version byte and reads the cost, salt and nonce in the order
		// encryptWithPassword wrote them.
		ByteBuffer in = ByteBuffer.wrap(ciphertext, 1,
				PASSWORD_HEADER_LENGTH - 1);
		int cost = in.getInt();
		byte[] salt = new byte[SALT_LENGTH];
		in.get(salt);
		byte[] nonce = new byte[XSalsa20Poly1305AuthenticatedCipher.NONCE_BYTES];
		in.get(nonce);
		SecretKey key;
		try {
			key = passwordBasedKdf.deriveKey(password, salt, cost);
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException from the KDF for the stored cost is reported as a
			// malformed ciphertext, not as a wrong password.
			throw new DecryptionException(INVALID_CIPHERTEXT);
		}
		int length = ciphertext.length - PASSWORD_HEADER_LENGTH;
		// The plaintext length is the body length minus the MAC.
		byte[] plaintext = new byte[length - cipher.getMacBytes()];
		try {
			cipher.init(false, key, nonce);
			cipher.process(ciphertext, PASSWORD_HEADER_LENGTH, length,
					plaintext, 0);
		} catch (GeneralSecurityException e) {
			// A failed check, caused by a wrong password or by altered bytes, is reported as
			// INVALID_PASSWORD.
			throw new DecryptionException(INVALID_PASSWORD);
		}
		return plaintext;
	}

	@Override
	public String encodeOnion(byte[] publicKey) {
		// Builds a version-3 onion address. A SHA3-256 checksum is taken over the prefix, the key
		// and the version, then base32 is applied to the key, the first two checksum bytes and the
		// version. A 32-byte key gives 35 bytes, which encode to 56 characters with no padding.
		byte version = 3;
		SHA3Digest sha3 = new SHA3Digest(256);
		byte[] prefix = ".onion checksum".getBytes(UTF_8);
		sha3.update(prefix, 0, prefix.length);
		sha3.update(publicKey, 0, publicKey.length);
		sha3.update(version);
		byte[] checksum = new byte[32];
		sha3.doFinal(checksum, 0);
		byte[] address = ByteBuffer.allocate(publicKey.length + 3)
				.put(publicKey).put(checksum, 0, 2).put(version).array();
		return Base32.toBase32String(address).toLowerCase(Locale.US);
	}

	@NotNullByDefault
	private static class Parser implements KeyParser {

		private final String type;

		private Parser(String type) {
			this.type = type;
		}

		@Override
		public PublicKey parsePublicKey(byte[] encodedKey)
				throws GeneralSecurityException {
			// Only 32-byte encodings pass; the bytes themselves are not checked here.
			if (encodedKey.length != KEY_LENGTH)
				throw new GeneralSecurityException();
			if (type.equals(KeyType.AGREEMENT))
				return new AgreementPublicKey(encodedKey);
			return new SignaturePublicKey(encodedKey);
		}

		@Override
		public PrivateKey parsePrivateKey(byte[] encodedKey)
				throws GeneralSecurityException {
			if (encodedKey.length != KEY_LENGTH)
				throw new GeneralSecurityException();
			if (type.equals(KeyType.AGREEMENT))
				return new AgreementPrivateKey(encodedKey);
			return new SignaturePrivateKey(encodedKey);
		}
	}
}
