/*
 * Implements the introduction crypto on top of the platform CryptoComponent and ClientHelper. Each
 * hash, key derivation, MAC and signature gets its own label string, and the MAC and signature
 * labels also carry the role ALICE or BOB. The role comes from an unsigned comparison of author
 * IDs, so both introducees order their values the same way and compute the same session ID, master
 * key and transcript. The master key is derived once both accepts are known. It then keys the MAC
 * in authenticate and verify, and yields the root key for the new contact.
 */
package org.vallavex.briar.introduction;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.KeyParser;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.util.Arrays.compareUnsigned;

@NotNullByDefault
class IntroductionCryptoImpl implements IntroductionCrypto {

	/**
	 * The labels ending in a slash get a role appended, so the MAC label becomes, for example,
	 * introduction/MAC/ALICE.
	 */
	private static final String SESSION_ID = "introduction/SESSION_ID";
	private static final String MASTER_KEY = "introduction/MASTER_KEY";
	private static final String MAC_KEY = "introduction/MAC_KEY/";
	private static final String MAC = "introduction/MAC/";
	private static final String SIGN = "introduction/SIGN/";
	private static final String ROOT_KEY = "introduction/ROOT_KEY";

	private final CryptoComponent crypto;
	private final ClientHelper clientHelper;

	@Inject
	IntroductionCryptoImpl(CryptoComponent crypto,
			ClientHelper clientHelper) {
		this.crypto = crypto;
		this.clientHelper = clientHelper;
	}

	@Override
	public byte[] getSessionId(AuthorId introducer, AuthorId a, AuthorId b,
			long timestamp) {
		// Sorting a and b makes the ID independent of argument order, which is how the introducer
		// and both introducees reach the same value. The timestamp is hashed as its decimal text:
		// 1500 becomes the bytes of "1500".
		boolean aFirst = isAlice(a, b);
		return crypto.hash(SESSION_ID, introducer.getBytes(),
				(aFirst ? a : b).getBytes(), (aFirst ? b : a).getBytes(),
				Long.toString(timestamp).getBytes());
	}

	@Override
	public boolean isAlice(AuthorId local, AuthorId remote) {
		// Bytes are compared as 0 to 255. An ID starting with 0x01 sorts before one starting with
		// 0x80, because 0x80 counts as 128 here rather than -128.
		return compareUnsigned(local.getBytes(), remote.getBytes()) < 0;
	}

	@Override
	public KeyPair generateEphemeralKeyPair() {
		return crypto.generateAgreementKeyPair();
	}

	@Override
	public SecretKey deriveMasterKey(byte[] sessionId, byte[] ourPrivateKey,
			BdfList ours, BdfList theirs, boolean alice)
			throws GeneralSecurityException, FormatException {
		KeyParser parser = crypto.getAgreementKeyParser();
		// Our key pair joins the public key from our own accept (index 1) with the stored private
		// key bytes.
		KeyPair ourKeys = new KeyPair(parser.parsePublicKey(ours.getRaw(1)),
				parser.parsePrivateKey(ourPrivateKey));
		// Alice's and bob's public keys are passed in a fixed order, so both sides feed the same
		// inputs into the shared-secret derivation.
		byte[] alicePub = (alice ? ours : theirs).getRaw(1);
		byte[] bobPub = (alice ? theirs : ours).getRaw(1);
		return crypto.deriveSharedSecret(MASTER_KEY,
				parser.parsePublicKey(theirs.getRaw(1)), ourKeys, sessionId,
				alicePub, bobPub);
	}

	@Override
	public byte[][] authenticate(SecretKey masterKey, byte[] sessionId,
			BdfList ours, BdfList theirs, boolean alice, PrivateKey identityKey)
			throws GeneralSecurityException, FormatException {
		byte[] t = transcript(sessionId, ours, theirs, alice);
		// We MAC and sign under our own role.
		String role = alice ? "ALICE" : "BOB";
		return new byte[][] {
				crypto.mac(MAC + role, crypto.deriveKey(MAC_KEY + role,
						masterKey), t),
				crypto.sign(SIGN + role, t, identityKey)};
	}

	@Override
	public boolean verify(SecretKey masterKey, byte[] sessionId, BdfList ours,
			BdfList theirs, boolean alice, byte[] mac, byte[] signature,
			PublicKey theirIdentityKey)
			throws GeneralSecurityException, FormatException {
		byte[] t = transcript(sessionId, ours, theirs, alice);
		// We verify under the other's role: alice checks BOB's MAC and signature. The && skips the
		// signature check if the MAC fails.
		String role = alice ? "BOB" : "ALICE";
		return crypto.verifyMac(mac, MAC + role,
				crypto.deriveKey(MAC_KEY + role, masterKey), t)
				&& crypto.verifySignature(signature, SIGN + role, t,
				theirIdentityKey);
	}

	@Override
	public SecretKey deriveRootKey(SecretKey masterKey) {
		return crypto.deriveKey(ROOT_KEY, masterKey);
	}

	/**
	 * Alice's accept always comes first, whichever side computes the transcript.
	 */
	private byte[] transcript(byte[] sessionId, BdfList ours, BdfList theirs,
			boolean alice) throws FormatException {
		return clientHelper.toByteArray(BdfList.of(sessionId,
				alice ? ours : theirs, alice ? theirs : ours));
	}
}
