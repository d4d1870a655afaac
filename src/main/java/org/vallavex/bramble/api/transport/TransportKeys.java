package org.vallavex.bramble.api.transport;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys of one transport with one contact: incoming keys for the
 * previous, current and next time periods and outgoing keys for the
 * current one. Keys in rotation mode are each derived from the last
 * period's, so old keys cannot be recovered; keys in handshake mode are
 * derived from the root key for each period, which they keep.
 */
@Immutable
@NotNullByDefault
public class TransportKeys {

	private final TransportId transportId;
	private final IncomingKeys inPrev, inCurr, inNext;
	private final OutgoingKeys outCurr;
	@Nullable
	private final SecretKey rootKey;
	/**
	 * Records which role this side took when the keys were derived. The two sides must hold
	 * opposite roles.
	 */
	private final boolean alice;

	public TransportKeys(TransportId transportId, IncomingKeys inPrev,
			IncomingKeys inCurr, IncomingKeys inNext, OutgoingKeys outCurr,
			@Nullable SecretKey rootKey, boolean alice) {
		this.transportId = transportId;
		this.inPrev = inPrev;
		this.inCurr = inCurr;
		this.inNext = inNext;
		this.outCurr = outCurr;
		this.rootKey = rootKey;
		this.alice = alice;
	}

	public TransportId getTransportId() {
		return transportId;
	}

	public IncomingKeys getPreviousIncomingKeys() {
		return inPrev;
	}

	public IncomingKeys getCurrentIncomingKeys() {
		return inCurr;
	}

	public IncomingKeys getNextIncomingKeys() {
		return inNext;
	}

	public OutgoingKeys getCurrentOutgoingKeys() {
		return outCurr;
	}

	/**
	 * The current period is the period of the outgoing keys. The incoming keys cover that period
	 * and the periods on either side of it.
	 */
	public long getTimePeriod() {
		return outCurr.getTimePeriod();
	}

	/**
	 * Handshake mode is signalled only by a root key being present, so keys in rotation mode must
	 * be built with a null root key.
	 */
	public boolean isHandshakeMode() {
		return rootKey != null;
	}

	/**
	 * Returns the root key of keys in handshake mode.
	 */
	@Nullable
	public SecretKey getRootKey() {
		return rootKey;
	}

	public boolean isAlice() {
		return alice;
	}
}
