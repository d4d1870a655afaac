package org.vallavex.bramble.api.sync;

import java.util.Arrays;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The unique identifier of a message, the hash of its content.
 */
@ThreadSafe
@NotNullByDefault
public class MessageId {

	public static final int LENGTH = 32;

	private final byte[] id;

	public MessageId(byte[] id) {
		if (id.length != LENGTH) throw new IllegalArgumentException();
		this.id = id;
	}

	public byte[] getBytes() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MessageId && Arrays.equals(id, ((MessageId) o).id);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(id);
	}
}
