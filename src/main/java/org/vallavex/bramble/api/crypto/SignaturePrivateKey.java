/*
 * Marks a 32-byte encoding as an Ed25519 private key of type SIGNATURE; Key25519 checks the
 * length.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An Ed25519 private key.
 */
@Immutable
@NotNullByDefault
public class SignaturePrivateKey extends Key25519 implements PrivateKey {

	public SignaturePrivateKey(byte[] encoded) {
		super(encoded);
	}

	@Override
	public String getKeyType() {
		return KeyType.SIGNATURE;
	}
}
