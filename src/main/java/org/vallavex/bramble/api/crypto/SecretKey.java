/*
 * Wraps exactly 32 key bytes, rejecting any other length with IllegalArgumentException; getBytes
 * returns the stored array itself, not a copy.
 */
package org.vallavex.bramble.api.crypto;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A secret key used for encryption and/or authentication.
 */
@Immutable
@NotNullByDefault
public class SecretKey {

	public static final int LENGTH = 32;

	private final byte[] key;

	public SecretKey(byte[] key) {
		if (key.length != LENGTH) throw new IllegalArgumentException();
		this.key = key;
	}

	public byte[] getBytes() {
		return key;
	}
}
