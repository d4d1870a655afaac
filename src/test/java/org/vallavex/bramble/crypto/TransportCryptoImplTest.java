/*
 * Checks that transport key derivation gives the two sides of a contact matching keys: one side's
 * outgoing tag key, header key and time period must equal the other side's incoming keys for that
 * period. The rotation and handshake tests derive keys for both sides from one shared root key.
 * They then move each side to later periods with rotateTransportKeys or updateHandshakeKeys and
 * compare the slots that should line up. The last test checks the static master key from key
 * agreement.
 */
package org.vallavex.bramble.crypto;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.transport.IncomingKeys;
import org.vallavex.bramble.api.transport.OutgoingKeys;
import org.vallavex.bramble.api.transport.TransportKeys;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.vallavex.bramble.api.plugin.TorConstants.ID;

class TransportCryptoImplTest {

	private final CryptoComponent crypto = new CryptoComponentImpl(() -> null,
			new ScryptKdf(System::currentTimeMillis));
	private final TransportCryptoImpl transportCrypto = new TransportCryptoImpl(crypto);
	private final SecretKey rootKey = crypto.generateSecretKey();

	@Test
	void rotationKeysOfEachSideMatchTheOthersAsTheyRotate() {
		// The two sides take opposite values of both flags, so a's outgoing keys are b's incoming
		// keys and the other way round.
		TransportKeys a = transportCrypto.deriveRotationKeys(ID, rootKey, 10, true, true);
		TransportKeys b = transportCrypto.deriveRotationKeys(ID, rootKey, 10, false, false);
		assertMatch(a.getCurrentOutgoingKeys(), b.getCurrentIncomingKeys());
		assertMatch(b.getCurrentOutgoingKeys(), a.getCurrentIncomingKeys());
		// With a at period 12 and b at 11, a's current outgoing period is the one b holds as its
		// next incoming.
		TransportKeys a12 = transportCrypto.rotateTransportKeys(a, 12);
		TransportKeys b11 = transportCrypto.rotateTransportKeys(b, 11);
		assertMatch(a12.getCurrentOutgoingKeys(), b11.getNextIncomingKeys());
		TransportKeys b12 = transportCrypto.rotateTransportKeys(b11, 12);
		assertMatch(a12.getCurrentOutgoingKeys(), b12.getCurrentIncomingKeys());
		// Once b reaches 12, the keys b sent with at period 11 are what a keeps as previous
		// incoming.
		assertMatch(b11.getCurrentOutgoingKeys(), a12.getPreviousIncomingKeys());
		// b was derived with the last flag false, and its outgoing keys are still inactive after
		// two rotations.
		assertEquals(false, b12.getCurrentOutgoingKeys().isActive());
		// Rotating to an earlier period, from 12 back to 11, returns the same object unchanged.
		assertSame(a12, transportCrypto.rotateTransportKeys(a12, 11));
	}

	@Test
	void handshakeKeysMatchFromAnyPeriodAndKeepTheirWindows() {
		TransportKeys a = transportCrypto.deriveHandshakeKeys(ID, rootKey, 10, true);
		TransportKeys b = transportCrypto.deriveHandshakeKeys(ID, rootKey, 11, false);
		// a is at period 10 and b at 11, so a's current outgoing keys are b's previous incoming
		// keys.
		assertMatch(a.getCurrentOutgoingKeys(), b.getPreviousIncomingKeys());
		// Same tag and header keys for period 11 as a's next incoming keys, but with the last two
		// arguments set, so the test can tell whether the update keeps this exact object.
		IncomingKeys seen = new IncomingKeys(a.getNextIncomingKeys().getTagKey(),
				a.getNextIncomingKeys().getHeaderKey(), 11, 5, new byte[] {1});
		a = new TransportKeys(ID, a.getPreviousIncomingKeys(), a.getCurrentIncomingKeys(),
				seen, a.getCurrentOutgoingKeys(), rootKey, true);
		TransportKeys a11 = transportCrypto.updateHandshakeKeys(a, 11);
		assertMatch(a11.getCurrentOutgoingKeys(), b.getCurrentIncomingKeys());
		assertMatch(b.getCurrentOutgoingKeys(), a11.getCurrentIncomingKeys());
		// Updating a to period 11 moves the next incoming object into the current slot instead of
		// deriving it again, so its extra state survives.
		assertSame(seen, a11.getCurrentIncomingKeys());
		// Jumping straight to period 13 on both sides still gives matching keys.
		assertMatch(transportCrypto.updateHandshakeKeys(a, 13).getCurrentOutgoingKeys(),
				transportCrypto.updateHandshakeKeys(b, 13).getCurrentIncomingKeys());
	}

	@Test
	void staticMasterKeyIsSharedAndOneSideIsAlice() throws Exception {
		KeyPair a = crypto.generateAgreementKeyPair(), b = crypto.generateAgreementKeyPair();
		// Each side combines its own key pair with the other's public key, and both get the same
		// bytes.
		assertArrayEquals(transportCrypto.deriveStaticMasterKey(b.getPublic(), a).getBytes(),
				transportCrypto.deriveStaticMasterKey(a.getPublic(), b).getBytes());
		// isAlice must give opposite answers on the two sides.
		assertNotEquals(transportCrypto.isAlice(b.getPublic(), a),
				transportCrypto.isAlice(a.getPublic(), b));
	}

	/**
	 * Keys match only when period, tag key bytes and header key bytes are all equal.
	 */
	private static void assertMatch(OutgoingKeys out, IncomingKeys in) {
		assertEquals(out.getTimePeriod(), in.getTimePeriod());
		assertArrayEquals(out.getTagKey().getBytes(), in.getTagKey().getBytes());
		assertArrayEquals(out.getHeaderKey().getBytes(), in.getHeaderKey().getBytes());
	}
}
