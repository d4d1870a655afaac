/*
 * Stores a 32-byte Curve25519 key encoding, rejecting any other length at construction with
 * IllegalArgumentException, and compares keys by concrete class and bytes.
 */
package org.vallavex.bramble.api.crypto;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A 32-byte key of Curve25519, in the form in which it is encoded.
 */
@Immutable
@NotNullByDefault
abstract class Key25519 {

	public static final int LENGTH = 32;

	private final byte[] encoded;

	Key25519(byte[] encoded) {
		if (encoded.length != LENGTH) throw new IllegalArgumentException();
		this.encoded = encoded;
	}

	public byte[] getEncoded() {
		return encoded;
	}

	@Override
	public boolean equals(Object o) {
		// Requires the same concrete class, so a signature key and an agreement key with equal
		// bytes are not equal.
		return o != null && o.getClass() == getClass()
				&& Arrays.equals(encoded, ((Key25519) o).encoded);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(encoded);
	}
}
