/*
 * Immutable record of a contact: its local id, the remote author, the id of our own author that it
 * belongs to, an optional alias, an optional handshake public key, and whether it is verified.
 * Equality and hashing use only the id.
 */
package org.vallavex.bramble.api.contact;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class Contact {

	/**
	 * The constructor does not check alias against this limit; it takes the alias as given.
	 */
	public static final int MAX_ALIAS_LENGTH = 50;

	private final ContactId id;
	private final Author author;
	/**
	 * Our own author that this contact is linked to, unlike author, which is the remote side.
	 */
	private final AuthorId localAuthorId;
	@Nullable
	private final String alias;
	@Nullable
	private final PublicKey handshakePublicKey;
	private final boolean verified;

	public Contact(ContactId id, Author author, AuthorId localAuthorId,
			@Nullable String alias, @Nullable PublicKey handshakePublicKey,
			boolean verified) {
		this.id = id;
		this.author = author;
		this.localAuthorId = localAuthorId;
		this.alias = alias;
		this.handshakePublicKey = handshakePublicKey;
		this.verified = verified;
	}

	public ContactId getId() {
		return id;
	}

	public Author getAuthor() {
		return author;
	}

	public AuthorId getLocalAuthorId() {
		return localAuthorId;
	}

	@Nullable
	public String getAlias() {
		return alias;
	}

	@Nullable
	public PublicKey getHandshakePublicKey() {
		return handshakePublicKey;
	}

	public boolean isVerified() {
		return verified;
	}

	@Override
	public boolean equals(Object o) {
		// Only the id is compared, so two Contact objects with the same id are equal even if their
		// alias, key or verified flag differ.
		return o instanceof Contact && id.equals(((Contact) o).id);
	}

	@Override
	public int hashCode() {
		// Uses the id's hash, in line with equals.
		return id.hashCode();
	}
}
