/*
 * Builds Author and LocalAuthor values whose ID is a hash over a fixed label, the format version,
 * the name and the encoded public key, so equal inputs always give equal IDs. createLocalAuthor
 * first generates a fresh signature key pair and derives the ID from its public half.
 */
package org.vallavex.bramble.identity;

import java.nio.ByteBuffer;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.nullsafety.NotNullByDefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.vallavex.bramble.api.identity.Author.FORMAT_VERSION;

@Immutable
@NotNullByDefault
class AuthorFactoryImpl implements AuthorFactory {

	private static final String ID_LABEL = "org.vallavex.bramble/AUTHOR_ID";

	private final CryptoComponent crypto;

	@Inject
	AuthorFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	private AuthorId getId(int formatVersion, String name,
			PublicKey publicKey) {
		// The version enters the hash as four big-endian bytes; for example, version 1 becomes 00
		// 00 00 01.
		byte[] version = ByteBuffer.allocate(4).putInt(formatVersion).array();
		// Name bytes are taken as UTF-8, so the same name gives the same bytes, and so the same
		// ID, whatever the platform's default charset.
		return new AuthorId(crypto.hash(ID_LABEL, version,
				name.getBytes(UTF_8), publicKey.getEncoded()));
	}

	@Override
	public Author createAuthor(String name, PublicKey publicKey) {
		return createAuthor(FORMAT_VERSION, name, publicKey);
	}

	@Override
	public Author createAuthor(int formatVersion, String name,
			PublicKey publicKey) {
		return new Author(getId(formatVersion, name, publicKey), formatVersion,
				name, publicKey);
	}

	@Override
	public LocalAuthor createLocalAuthor(String name) {
		// The ID, the public key and the private key all come from this one pair, so the ID
		// matches the key that this author signs with.
		KeyPair keys = crypto.generateSignatureKeyPair();
		return new LocalAuthor(getId(FORMAT_VERSION, name, keys.getPublic()),
				FORMAT_VERSION, name, keys.getPublic(), keys.getPrivate());
	}
}
