/*
 * Immutable pseudonym made of an id, a format version, a name and a public key. Equality and
 * hashing look only at the id, so two authors with the same id but different names or keys compare
 * equal.
 */
package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A pseudonym: a name and the public key that signs its posts.
 */
@Immutable
@NotNullByDefault
public class Author {

	public static final int FORMAT_VERSION = 1;
	public static final int MAX_AUTHOR_NAME_LENGTH = 50;

	private final AuthorId id;
	private final int formatVersion;
	private final String name;
	private final PublicKey publicKey;

	public Author(AuthorId id, int formatVersion, String name,
			PublicKey publicKey) {
		this.id = id;
		this.formatVersion = formatVersion;
		this.name = name;
		this.publicKey = publicKey;
	}

	public AuthorId getId() {
		return id;
	}

	public int getFormatVersion() {
		return formatVersion;
	}

	public String getName() {
		return name;
	}

	public PublicKey getPublicKey() {
		return publicKey;
	}

	/**
	 * Only the id is compared, and hashCode uses the id too, so authors that are equal always land
	 * in the same hash bucket.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Author && id.equals(((Author) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
