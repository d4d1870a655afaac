/*
 * Holds the ID, handshake public key, alias and timestamp of someone who is not yet a contact, all
 * fixed at construction. Two instances are equal when their IDs are equal, whatever their other
 * fields, so a set or map keeps at most one per ID.
 */
package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Somebody whose contact link the user has entered, not yet a contact.
 */
@Immutable
@NotNullByDefault
public class PendingContact {

	private final PendingContactId id;
	private final PublicKey publicKey;
	private final String alias;
	private final long timestamp;

	public PendingContact(PendingContactId id, PublicKey publicKey,
			String alias, long timestamp) {
		this.id = id;
		this.publicKey = publicKey;
		this.alias = alias;
		this.timestamp = timestamp;
	}

	public PendingContactId getId() {
		return id;
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

	public String getAlias() {
		return alias;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Compares IDs alone: two pending contacts with the same ID but different aliases are equal,
	 * matching hashCode below.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof PendingContact &&
				id.equals(((PendingContact) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
