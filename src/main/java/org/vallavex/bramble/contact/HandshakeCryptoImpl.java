/*
 * Derives the shared master key for a contact handshake and the MACs each side uses to prove it
 * holds that key. The role flag decides which of our keys meets which of theirs. This way Alice
 * and Bob compute the same three agreements and hash the public keys in the same order.
 */
package org.vallavex.bramble.contact;

import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The master key hashes three agreements: the ephemeral keys with each
 * other, Alice's static key with Bob's ephemeral one and Alice's ephemeral
 * key with Bob's static one, then all four public keys.
 */
@Immutable
@NotNullByDefault
class HandshakeCryptoImpl implements HandshakeCrypto {

	/**
	 * Each label is hashed in front of its inputs, so the three agreements, the master key and the
	 * two proofs stay distinct even when they come from the same keys.
	 */
	private static final String PREFIX = "org.vallavex.bramble.handshake/";
	private static final String EE_LABEL = PREFIX + "EPHEMERAL_EPHEMERAL";
	private static final String SE_LABEL = PREFIX + "STATIC_EPHEMERAL";
	private static final String ES_LABEL = PREFIX + "EPHEMERAL_STATIC";
	private static final String MASTER_KEY_LABEL = PREFIX + "MASTER_KEY";
	private static final String ALICE_PROOF_LABEL = PREFIX + "ALICE_PROOF";
	private static final String BOB_PROOF_LABEL = PREFIX + "BOB_PROOF";

	private final CryptoComponent crypto;

	@Inject
	HandshakeCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public KeyPair generateEphemeralKeyPair() {
		return crypto.generateAgreementKeyPair();
	}

	@Override
	public SecretKey deriveMasterKey(PublicKey theirStaticPublicKey,
			PublicKey theirEphemeralPublicKey, KeyPair ourStaticKeyPair,
			KeyPair ourEphemeralKeyPair, boolean alice)
			throws GeneralSecurityException {
		SecretKey ee = crypto.deriveSharedSecret(EE_LABEL,
				theirEphemeralPublicKey, ourEphemeralKeyPair);
		// The role flag swaps the pair: Alice pairs her static key with Bob's ephemeral key, and
		// Bob pairs Alice's static key with his ephemeral key, so both sides get the same secret.
		SecretKey se = alice
				? crypto.deriveSharedSecret(SE_LABEL, theirEphemeralPublicKey,
				ourStaticKeyPair)
				: crypto.deriveSharedSecret(SE_LABEL, theirStaticPublicKey,
				ourEphemeralKeyPair);
		// Mirrors the step above for Alice's ephemeral key and Bob's static key.
		SecretKey es = alice
				? crypto.deriveSharedSecret(ES_LABEL, theirStaticPublicKey,
				ourEphemeralKeyPair)
				: crypto.deriveSharedSecret(ES_LABEL, theirEphemeralPublicKey,
				ourStaticKeyPair);
		byte[] ourStatic = ourStaticKeyPair.getPublic().getEncoded();
		byte[] ourEphemeral = ourEphemeralKeyPair.getPublic().getEncoded();
		byte[] theirStatic = theirStaticPublicKey.getEncoded();
		byte[] theirEphemeral = theirEphemeralPublicKey.getEncoded();
		// Public keys go in the fixed order Alice static, Bob static, Alice ephemeral, Bob
		// ephemeral, chosen by role, so both sides hash identical bytes.
		return new SecretKey(crypto.hash(MASTER_KEY_LABEL, ee.getBytes(),
				se.getBytes(), es.getBytes(),
				alice ? ourStatic : theirStatic,
				alice ? theirStatic : ourStatic,
				alice ? ourEphemeral : theirEphemeral,
				alice ? theirEphemeral : ourEphemeral));
	}

	@Override
	public byte[] proveOwnership(SecretKey masterKey, boolean alice) {
		// A MAC of the master key over no inputs. The two role labels differ, so a proof Bob sent
		// cannot pass as Alice's.
		return crypto.mac(alice ? ALICE_PROOF_LABEL : BOB_PROOF_LABEL,
				masterKey);
	}

	@Override
	public boolean verifyOwnership(SecretKey masterKey, boolean alice,
			byte[] proof) {
		// HandshakeManagerImpl passes the other side's role here, because it is checking the proof
		// it received.
		return crypto.verifyMac(proof,
				alice ? ALICE_PROOF_LABEL : BOB_PROOF_LABEL, masterKey);
	}
}
