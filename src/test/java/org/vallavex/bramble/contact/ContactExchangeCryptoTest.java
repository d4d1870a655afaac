/*
 * Checks that a contact-exchange signature over a session key and a role verifies only with the
 * same public key, session key and role, and that it fails once a single bit of it changes.
 */
package org.vallavex.bramble.contact;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.crypto.CryptoComponentImpl_Factory;
import org.vallavex.bramble.crypto.ScryptKdf_Factory;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContactExchangeCryptoTest {

	/**
	 * Built from its factories instead of an app, so this test needs no folder or database.
	 */
	private final CryptoComponent crypto = CryptoComponentImpl_Factory.newInstance(
			() -> null, ScryptKdf_Factory.newInstance(System::currentTimeMillis));
	private final ContactExchangeCrypto exchange = new ContactExchangeCryptoImpl(crypto);

	@Test
	void signatureBindsIdentityToSessionAndRole() {
		KeyPair alice = crypto.generateSignatureKeyPair();
		SecretKey session = crypto.generateSecretKey();
		// true picks one role; verifying the same signature with false below must fail.
		byte[] sig = exchange.sign(alice.getPrivate(), session, true);
		assertTrue(exchange.verify(alice.getPublic(), session, true, sig));
		// Not in another session, not for the other role, not for another key
		assertFalse(exchange.verify(alice.getPublic(), crypto.generateSecretKey(), true, sig));
		assertFalse(exchange.verify(alice.getPublic(), session, false, sig));
		assertFalse(exchange.verify(crypto.generateSignatureKeyPair().getPublic(),
				session, true, sig));
		// Inverting the low bit of one byte must break the signature.
		sig[5] ^= 1;
		assertFalse(exchange.verify(alice.getPublic(), session, true, sig));
	}
}
