/*
 * Marks a 32-byte encoding as an X25519 public key of type AGREEMENT; Key25519 checks the length.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An X25519 public key.
 */
@Immutable
@NotNullByDefault
public class AgreementPublicKey extends Key25519 implements PublicKey {

	public AgreementPublicKey(byte[] encoded) {
		super(encoded);
	}

	@Override
	public String getKeyType() {
		return KeyType.AGREEMENT;
	}
}
