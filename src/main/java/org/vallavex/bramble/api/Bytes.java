package org.vallavex.bramble.api;

import java.util.Arrays;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A wrapper around a byte array, to allow it to be stored in maps and sets,
 * compared and sorted.
 */
@ThreadSafe
@NotNullByDefault
public class Bytes implements Comparable<Bytes> {

	private final byte[] bytes;

	/**
	 * The array is kept, not copied: changing it afterwards changes equality, hash and order, so
	 * it breaks any map or set that holds it.
	 */
	public Bytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}

	@Override
	public boolean equals(Object o) {
		// Requires the exact same class, so two id types holding equal bytes are not equal.
		return o != null && o.getClass() == getClass()
				&& Arrays.equals(bytes, ((Bytes) o).bytes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes);
	}

	@Override
	public int compareTo(Bytes other) {
		// Compares bytes as unsigned, so 0x80 sorts after 0x7F, and a prefix sorts before any
		// longer array.
		return Arrays.compareUnsigned(bytes, other.bytes);
	}
}
