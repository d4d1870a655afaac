package org.vallavex.bramble.api.crypto;

import java.security.GeneralSecurityException;

import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.transport.TransportKeys;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Derives the keys of transports and the tags of streams.
 */
@NotNullByDefault
public interface TransportCrypto {

	/**
	 * Returns true if we are Alice in the protocols between the owners of
	 * two handshake key pairs: the one whose public key sorts first.
	 */
	boolean isAlice(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair);

	/**
	 * Derives the key that the owners of two handshake key pairs share
	 * without meeting, for rendezvous and keys in handshake mode.
	 */
	SecretKey deriveStaticMasterKey(PublicKey theirHandshakePublicKey,
			KeyPair ourHandshakeKeyPair) throws GeneralSecurityException;

	/**
	 * Derives keys in rotation mode from a root key that the two sides
	 * agreed on, for the given time period. Both sides must pass the same
	 * period and opposite roles. The outgoing keys are active if so asked.
	 */
	TransportKeys deriveRotationKeys(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice, boolean active);

	/**
	 * Returns keys in rotation mode rotated to the given time period, or
	 * the same keys if the period is not later than theirs.
	 */
	TransportKeys rotateTransportKeys(TransportKeys k, long timePeriod);

	/**
	 * Derives keys in handshake mode from a root key for the given time
	 * period; each side may do so for any period.
	 */
	TransportKeys deriveHandshakeKeys(TransportId t, SecretKey rootKey,
			long timePeriod, boolean alice);

	/**
	 * Returns keys in handshake mode updated to the given time period, or
	 * the same keys if the period is not later than theirs.
	 */
	TransportKeys updateHandshakeKeys(TransportKeys k, long timePeriod);

	/**
	 * Writes into the tag the pseudo-random tag of the given stream, which
	 * only holders of the tag key can compute.
	 */
	void encodeTag(byte[] tag, SecretKey tagKey, int protocolVersion,
			long streamNumber);
}
