/*
 * Derives and updates the keys for a transport connection with one contact. Rotation mode derives
 * four base keys from a root key and transport id, then steps each period's incoming and outgoing
 * keys forward from the previous period's, so updates walk every period in order. Handshake mode
 * keeps the root key and derives any period's keys directly from it. Each side picks its
 * directions by isAlice and uses the other side's labels for incoming keys, and encodeTag produces
 * the per-stream tag from a tag key.
 */
package org.vallavex.bramble.crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.IncomingKeys;
import org.vallavex.bramble.api.transport.OutgoingKeys;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

@Immutable
@NotNullByDefault
class TransportCryptoImpl implements TransportCrypto {

	private static final String PREFIX = "org.vallavex.bramble.transport/";
	private static final String STATIC_MASTER_KEY_LABEL =
			PREFIX + "STATIC_MASTER_KEY";
	private static final String ROTATE_LABEL = PREFIX + "ROTATE";
	private static final String TAG_LABEL = PREFIX + "TAG";
	// Each direction's keys in each mode come from their own labels
	private static final String ALICE_TAG = "ALICE_TAG_KEY";
	private static final String BOB_TAG = "BOB_TAG_KEY";
	private static final String ALICE_HEADER = "ALICE_HEADER_KEY";
	private static final String BOB_HEADER = "BOB_HEADER_KEY";
	private static final String ROTATION = PREFIX + "ROTATION_";
	private static final String HANDSHAKE = PREFIX + "HANDSHAKE_";

	private final CryptoComponent crypto;

	@Inject
	TransportCryptoImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public boolean isAlice(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair) {
		byte[] ours = ourHandshakeKeyPair.getPublic().getEncoded();
		byte[] theirs = theirHandshakePublicKey.getEncoded();
		// Unsigned byte order: an encoding starting 0x01 sorts before one starting 0xFF, so the
		// holder of the smaller key is Alice and, for distinct keys, the other side reaches the
		// opposite answer.
		return Arrays.compareUnsigned(ours, theirs) < 0;
	}

	@Override
	public SecretKey deriveStaticMasterKey(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair) throws GeneralSecurityException {
		return crypto.deriveSharedSecret(STATIC_MASTER_KEY_LABEL,
				theirHandshakePublicKey, ourHandshakeKeyPair);
	}

	@Override
	public TransportKeys deriveRotationKeys(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice, boolean active) {
		// The transport id binds each base key to this transport.
		byte[] id = t.getString().getBytes(StandardCharsets.UTF_8);
		// Incoming keys use the other side's labels, so Alice's incoming tag key is Bob's outgoing
		// one.
		SecretKey inTag = crypto.deriveKey(ROTATION +
				(alice ? BOB_TAG : ALICE_TAG), rootKey, id);
		SecretKey inHeader = crypto.deriveKey(ROTATION +
				(alice ? BOB_HEADER : ALICE_HEADER), rootKey, id);
		SecretKey outTag = crypto.deriveKey(ROTATION +
				(alice ? ALICE_TAG : BOB_TAG), rootKey, id);
		SecretKey outHeader = crypto.deriveKey(ROTATION +
				(alice ? ALICE_HEADER : BOB_HEADER), rootKey, id);
		// The previous period's incoming keys are never used by the other
		// side, which starts at the same period; they only fill the slot
		IncomingKeys inPrev = new IncomingKeys(rotate(inTag, timePeriod - 1),
				rotate(inHeader, timePeriod - 1), timePeriod - 1);
		IncomingKeys inCurr = new IncomingKeys(rotate(inTag, timePeriod),
				rotate(inHeader, timePeriod), timePeriod);
		OutgoingKeys outCurr = new OutgoingKeys(rotate(outTag, timePeriod),
				rotate(outHeader, timePeriod), timePeriod, 0, active);
		// next(inCurr) rotates the current incoming keys one period ahead; no root key is kept, so
		// updateHandshakeKeys would reject these keys.
		return new TransportKeys(t, inPrev, inCurr, next(inCurr), outCurr,
				null, alice);
	}

	@Override
	public TransportKeys rotateTransportKeys(TransportKeys k,
			long timePeriod) {
		// Keys in handshake mode are refused here.
		if (k.isHandshakeMode()) throw new IllegalArgumentException();
		IncomingKeys inPrev = k.getPreviousIncomingKeys();
		IncomingKeys inCurr = k.getCurrentIncomingKeys();
		IncomingKeys inNext = k.getNextIncomingKeys();
		OutgoingKeys out = k.getCurrentOutgoingKeys();
		// Each period's keys come from the last period's, so no step is
		// skipped
		for (long p = k.getTimePeriod() + 1; p <= timePeriod; p++) {
			// For example, keys at period 5 moved to period 7 shift twice, with p = 6 and then 7,
			// and each outgoing key is rotated from the previous one.
			inPrev = inCurr;
			inCurr = inNext;
			inNext = next(inNext);
			out = new OutgoingKeys(rotate(out.getTagKey(), p),
					rotate(out.getHeaderKey(), p), p, 0, out.isActive());
		}
		// When timePeriod is not past the keys' period, the loop never runs and the same object is
		// returned.
		if (out == k.getCurrentOutgoingKeys()) return k;
		return new TransportKeys(k.getTransportId(), inPrev, inCurr, inNext,
				out, null, k.isAlice());
	}

	@Override
	public TransportKeys deriveHandshakeKeys(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice) {
		// Incoming keys cover the previous, current and next periods, each derived straight from
		// the root key.
		return new TransportKeys(t,
				handshakeIncoming(t, rootKey, timePeriod - 1, alice),
				handshakeIncoming(t, rootKey, timePeriod, alice),
				handshakeIncoming(t, rootKey, timePeriod + 1, alice),
				handshakeOutgoing(t, rootKey, timePeriod, alice),
				rootKey, alice);
	}

	@Override
	public TransportKeys updateHandshakeKeys(TransportKeys k,
			long timePeriod) {
		SecretKey rootKey = k.getRootKey();
		// Only keys that keep a root key can be updated here.
		if (rootKey == null) throw new IllegalArgumentException();
		// Moving to the same or an earlier period changes nothing.
		if (timePeriod <= k.getTimePeriod()) return k;
		TransportId t = k.getTransportId();
		boolean alice = k.isAlice();
		IncomingKeys[] in = new IncomingKeys[3];
		for (int i = 0; i < 3; i++) {
			long p = timePeriod - 1 + i;
			// Keep the keys we have for a period, with their windows
			for (IncomingKeys old : new IncomingKeys[] {
					k.getPreviousIncomingKeys(), k.getCurrentIncomingKeys(),
					k.getNextIncomingKeys()}) {
				// For example, keys for periods 4, 5 and 6 updated to period 6 keep the objects
				// for 5 and 6 and derive 7 fresh.
				if (old.getTimePeriod() == p) in[i] = old;
			}
			if (in[i] == null) in[i] = handshakeIncoming(t, rootKey, p, alice);
		}
		// Outgoing keys are always derived again for the new period.
		return new TransportKeys(t, in[0], in[1], in[2],
				handshakeOutgoing(t, rootKey, timePeriod, alice), rootKey,
				alice);
	}

	@Override
	public void encodeTag(byte[] tag, SecretKey tagKey, int protocolVersion,
			long streamNumber) {
		// A tag array longer than TAG_LENGTH is accepted, and only its first TAG_LENGTH bytes are
		// written.
		if (tag.length < TAG_LENGTH) throw new IllegalArgumentException();
		// The version must fit the two unsigned bytes it is encoded into.
		if (protocolVersion < 0 || protocolVersion > 65535)
			throw new IllegalArgumentException();
		if (streamNumber < 0) throw new IllegalArgumentException();
		// Big-endian: version 3 becomes 0x00 0x03.
		byte[] version = {(byte) (protocolVersion >> 8), (byte) protocolVersion};
		byte[] mac = crypto.mac(TAG_LABEL, tagKey, version,
				toBytes(streamNumber));
		// The MAC is cut to its first TAG_LENGTH bytes.
		System.arraycopy(mac, 0, tag, 0, TAG_LENGTH);
	}

	private SecretKey rotate(SecretKey k, long timePeriod) {
		// One rotation step derives the new key from the old one and the period number, so in
		// rotation mode a period's keys depend on every earlier step.
		return crypto.deriveKey(ROTATE_LABEL, k, toBytes(timePeriod));
	}

	private IncomingKeys next(IncomingKeys k) {
		long p = k.getTimePeriod() + 1;
		return new IncomingKeys(rotate(k.getTagKey(), p),
				rotate(k.getHeaderKey(), p), p);
	}

	private IncomingKeys handshakeIncoming(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice) {
		return new IncomingKeys(
				handshakeKey(alice ? BOB_TAG : ALICE_TAG, t, rootKey, timePeriod),
				handshakeKey(alice ? BOB_HEADER : ALICE_HEADER, t, rootKey,
						timePeriod), timePeriod);
	}

	private OutgoingKeys handshakeOutgoing(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice) {
		return new OutgoingKeys(
				handshakeKey(alice ? ALICE_TAG : BOB_TAG, t, rootKey, timePeriod),
				handshakeKey(alice ? ALICE_HEADER : BOB_HEADER, t, rootKey,
						timePeriod), timePeriod, 0, true);
	}

	private SecretKey handshakeKey(String label, TransportId t,
			SecretKey rootKey, long timePeriod) {
		// Unlike rotation, each handshake key is a direct function of the root key, label,
		// transport id and period, so any period can be derived on its own.
		return crypto.deriveKey(HANDSHAKE + label, rootKey,
				t.getString().getBytes(StandardCharsets.UTF_8),
				toBytes(timePeriod));
	}

	private static byte[] toBytes(long l) {
		// Eight big-endian bytes; for example, period 1 is seven zero bytes followed by 0x01.
		return ByteBuffer.allocate(8).putLong(l).array();
	}
}
