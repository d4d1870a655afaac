package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The user's identity: the pseudonym and the key pair from which contact
 * links and handshakes are made.
 */
@Immutable
@NotNullByDefault
public class Identity {

	private final LocalAuthor localAuthor;
	/**
	 * Separate from the author's signing keys: this pair is for contact links and handshakes.
	 */
	private final KeyPair handshakeKeyPair;
	private final long timeCreated;

	public Identity(LocalAuthor localAuthor, KeyPair handshakeKeyPair,
			long timeCreated) {
		this.localAuthor = localAuthor;
		this.handshakeKeyPair = handshakeKeyPair;
		this.timeCreated = timeCreated;
	}

	/**
	 * The pseudonym together with the private key that signs the user's posts.
	 */
	public LocalAuthor getLocalAuthor() {
		return localAuthor;
	}

	public KeyPair getHandshakeKeyPair() {
		return handshakeKeyPair;
	}

	public long getTimeCreated() {
		return timeCreated;
	}
}
