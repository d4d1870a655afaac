package org.vallavex.bramble.api.identity;

import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Builds authors from a name and key; the overload without a version chooses the version itself.
 */
@NotNullByDefault
public interface AuthorFactory {

	Author createAuthor(String name, PublicKey publicKey);

	Author createAuthor(int formatVersion, String name, PublicKey publicKey);

	/**
	 * Creates a pseudonym with a new signature key pair.
	 */
	LocalAuthor createLocalAuthor(String name);
}
