/*
 * Holds a public key and a private key together, unchanged after construction; the constructor
 * does not check that the two keys match or share a type.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class KeyPair {

	private final PublicKey publicKey;
	private final PrivateKey privateKey;

	public KeyPair(PublicKey publicKey, PrivateKey privateKey) {
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	public PublicKey getPublic() {
		return publicKey;
	}

	public PrivateKey getPrivate() {
		return privateKey;
	}
}
