/*
 * Derives the stream header key and the signature material for a contact exchange from the shared
 * master key. The alice flag picks the label for each role, so each side uses its own role for
 * what it sends and the other role for what it checks.
 */
package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.PrivateKey;
import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.contact.ContactExchangeConstants.ALICE_KEY_LABEL;
import static org.vallavex.bramble.contact.ContactExchangeConstants.ALICE_NONCE_LABEL;
import static org.vallavex.bramble.contact.ContactExchangeConstants.BOB_KEY_LABEL;
import static org.vallavex.bramble.contact.ContactExchangeConstants.BOB_NONCE_LABEL;
import static org.vallavex.bramble.contact.ContactExchangeConstants.SIGNING_LABEL;

/**
 * Each side signs the nonce of its role, which only the holders of the
 * master key can compute, so a signature binds the signer to this session.
 */
@Immutable
@NotNullByDefault
class ContactExchangeCryptoImpl implements ContactExchangeCrypto {

	private final CryptoComponent crypto;

	@Inject
	ContactExchangeCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public SecretKey deriveHeaderKey(SecretKey masterKey, boolean alice) {
		return crypto.deriveKey(alice ? ALICE_KEY_LABEL : BOB_KEY_LABEL,
				masterKey);
	}

	private byte[] nonce(SecretKey masterKey, boolean alice) {
		// The nonce is a MAC over the master key under a role label, so it differs between the two
		// roles and both sides can compute it.
		return crypto.mac(alice ? ALICE_NONCE_LABEL : BOB_NONCE_LABEL,
				masterKey);
	}

	@Override
	public byte[] sign(PrivateKey privateKey, SecretKey masterKey,
			boolean alice) {
		try {
			return crypto.sign(SIGNING_LABEL, nonce(masterKey, alice),
					privateKey);
		} catch (GeneralSecurityException e) {
			// Signing with the local private key is not expected to fail, so a
			// GeneralSecurityException is treated as a broken invariant.
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean verify(PublicKey publicKey, SecretKey masterKey,
			boolean alice, byte[] signature) {
		try {
			return crypto.verifySignature(signature, SIGNING_LABEL,
					nonce(masterKey, alice), publicKey);
		} catch (GeneralSecurityException e) {
			// An exception during verification, for example from a malformed signature, counts as
			// a failed check and does not reach the caller.
			return false;
		}
	}
}
