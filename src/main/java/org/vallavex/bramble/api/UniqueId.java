package org.vallavex.bramble.api;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A 32-byte identifier, usually the hash of what it identifies.
 */
@ThreadSafe
@NotNullByDefault
public abstract class UniqueId extends Bytes {

	public static final int LENGTH = 32;

	protected UniqueId(byte[] id) {
		super(id);
		// The check runs after super, so an array of the wrong length fails construction.
		if (id.length != LENGTH) throw new IllegalArgumentException();
	}
}
