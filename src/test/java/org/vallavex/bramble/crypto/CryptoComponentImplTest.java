/*
 * Exercises the crypto component directly. It covers signatures bound to label, data and key, key
 * agreement that gives both sides one secret while refusing bad public keys, hashing that keeps
 * inputs apart by length, MACs, password encryption that refuses a wrong password and altered or
 * implausible ciphertext, onion address encoding, and password strength estimates. One component
 * instance is shared as a field, and each test builds its own keys and data.
 */
package org.vallavex.bramble.crypto;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.DecryptionException;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.crypto.SecretKey;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_CIPHERTEXT;
import static org.vallavex.bramble.api.crypto.DecryptionResult.INVALID_PASSWORD;

class CryptoComponentImplTest {

	private final CryptoComponentImpl crypto = new CryptoComponentImpl(
			() -> null, new ScryptKdf(System::currentTimeMillis));

	@Test
	void signaturesBindKeyLabelAndContent() throws Exception {
		KeyPair keys = crypto.generateSignatureKeyPair();
		byte[] data = "data".getBytes(UTF_8);
		byte[] sig = crypto.sign("label", data, keys.getPrivate());
		assertTrue(crypto.verifySignature(sig, "label", data, keys.getPublic()));
		assertFalse(crypto.verifySignature(sig, "other", data,
				keys.getPublic()));
		assertFalse(crypto.verifySignature(sig, "label", new byte[4],
				keys.getPublic()));
		assertFalse(crypto.verifySignature(sig, "label", data,
				crypto.generateSignatureKeyPair().getPublic()));
		// An agreement key is not a signature key
		assertThrows(GeneralSecurityException.class, () -> crypto.sign(
				"label", data, crypto.generateAgreementKeyPair().getPrivate()));
	}

	@Test
	void bothSidesAgreeOnTheSecretAndBadKeysAreRefused() throws Exception {
		KeyPair a = crypto.generateAgreementKeyPair();
		KeyPair b = crypto.generateAgreementKeyPair();
		// Each side combines its own pair with the other's public key. The last array is also an
		// input, so {1} and {2} must give different secrets.
		SecretKey ab = crypto.deriveSharedSecret("l", b.getPublic(), a,
				new byte[] {1});
		SecretKey ba = crypto.deriveSharedSecret("l", a.getPublic(), b,
				new byte[] {1});
		assertArrayEquals(ab.getBytes(), ba.getBytes());
		assertFalse(Arrays.equals(ab.getBytes(), crypto.deriveSharedSecret(
				"l", b.getPublic(), a, new byte[] {2}).getBytes()));
		// A key of small order would make the secret all zeroes
		assertThrows(GeneralSecurityException.class, () ->
				crypto.deriveSharedSecret("l",
						new AgreementPublicKey(new byte[32]), a));
		// A 31-byte public key is refused by the parser.
		assertThrows(GeneralSecurityException.class, () ->
				crypto.getAgreementKeyParser().parsePublicKey(new byte[31]));
	}

	@Test
	void hashInputsAreSeparatedByTheirLengths() {
		// {1, 2}, {3} and {1}, {2, 3} join to the same bytes 1, 2, 3; the hashes must still
		// differ, so each input's length has to count.
		byte[] h = crypto.hash("l", new byte[] {1, 2}, new byte[] {3});
		assertEquals(32, h.length);
		assertFalse(Arrays.equals(h,
				crypto.hash("l", new byte[] {1}, new byte[] {2, 3})));
		SecretKey k = crypto.generateSecretKey();
		byte[] mac = crypto.mac("l", k, h);
		// A MAC verifies only with the key that made it.
		assertTrue(crypto.verifyMac(mac, "l", k, h));
		assertFalse(crypto.verifyMac(mac, "l", crypto.generateSecretKey(), h));
	}

	@Test
	void passwordEncryptionRefusesAWrongPasswordOrAMangledCiphertext()
			throws Exception {
		byte[] secret = {1, 2, 3};
		byte[] c = crypto.encryptWithPassword(secret, "right");
		assertArrayEquals(secret, crypto.decryptWithPassword(c, "right"));
		DecryptionException e = assertThrows(DecryptionException.class,
				() -> crypto.decryptWithPassword(c, "wrong"));
		assertEquals(INVALID_PASSWORD, e.getDecryptionResult());
		byte[] flipped = c.clone();
		// Inverting the last byte is reported as INVALID_PASSWORD, the same result as a wrong
		// password, not INVALID_CIPHERTEXT.
		flipped[flipped.length - 1] ^= 1;
		assertEquals(INVALID_PASSWORD, assertThrows(DecryptionException.class,
				() -> crypto.decryptWithPassword(flipped, "right"))
				.getDecryptionResult());
		// An absurd cost must not make us derive for ever
		byte[] costly = c.clone();
		costly[1] = 0x40;
		// The altered header and a copy cut to 20 bytes must both be refused as INVALID_CIPHERTEXT
		// rather than as a wrong password.
		for (byte[] bad : new byte[][] {costly, Arrays.copyOf(c, 20)}) {
			assertEquals(INVALID_CIPHERTEXT, assertThrows(
					DecryptionException.class,
					() -> crypto.decryptWithPassword(bad, "right"))
					.getDecryptionResult());
		}
	}

	@Test
	void onionAddressIsFiftySixCharactersEndingInTheVersion() {
		// 32 bytes encode to 56 characters of lowercase letters and digits 2 to 7, ending in d.
		String onion = crypto.encodeOnion(new byte[32]);
		assertEquals(56, onion.length());
		assertTrue(onion.matches("[a-z2-7]+d"));
	}

	@Test
	void longerPasswordsWithMoreKindsOfCharacterAreStronger() {
		PasswordStrengthEstimator e = new PasswordStrengthEstimatorImpl();
		// An empty password is NONE, and twenty identical letters stay below QUITE_WEAK despite
		// their length, while mixing case, digits and symbols raises the estimate.
		assertEquals(PasswordStrengthEstimator.NONE, e.estimateStrength(""));
		assertTrue(e.estimateStrength("aaaaaaaaaaaaaaaaaaaa")
				< PasswordStrengthEstimator.QUITE_WEAK);
		assertTrue(e.estimateStrength("password") < e.estimateStrength(
				"Pa55word!"));
		assertEquals(PasswordStrengthEstimator.STRONG,
				e.estimateStrength("correct Horse battery st4ple"));
	}
}
