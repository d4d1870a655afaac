/*
 * Author that also holds a private key. It keeps Author's id-only equality, so a LocalAuthor and a
 * plain Author with the same id are equal either way round.
 */
package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The user's own pseudonym, with the private key that signs its posts.
 */
@Immutable
@NotNullByDefault
public class LocalAuthor extends Author {

	private final PrivateKey privateKey;

	public LocalAuthor(AuthorId id, int formatVersion, String name,
			PublicKey publicKey, PrivateKey privateKey) {
		super(id, formatVersion, name, publicKey);
		this.privateKey = privateKey;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}
}
