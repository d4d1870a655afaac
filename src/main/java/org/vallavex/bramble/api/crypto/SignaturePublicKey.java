/*
 * Marks a 32-byte encoding as an Ed25519 public key of type SIGNATURE; Key25519 checks the length.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An Ed25519 public key.
 */
@Immutable
@NotNullByDefault
public class SignaturePublicKey extends Key25519 implements PublicKey {

	public SignaturePublicKey(byte[] encoded) {
		super(encoded);
	}

	@Override
	public String getKeyType() {
		return KeyType.SIGNATURE;
	}
}
