/*
 * Marks a 32-byte encoding as an X25519 private key of type AGREEMENT; Key25519 checks the length.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An X25519 private key.
 */
@Immutable
@NotNullByDefault
public class AgreementPrivateKey extends Key25519 implements PrivateKey {

	public AgreementPrivateKey(byte[] encoded) {
		super(encoded);
	}

	@Override
	public String getKeyType() {
		return KeyType.AGREEMENT;
	}
}
