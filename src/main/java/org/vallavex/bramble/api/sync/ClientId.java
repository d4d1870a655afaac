/*
 * Wraps a client name; equality, hashing and ordering all come from that string alone.
 */
package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The name of a client, such as "org.vallavex.briar.forum".
 */
@Immutable
@NotNullByDefault
public class ClientId implements Comparable<ClientId> {

	public static final int MAX_CLIENT_ID_LENGTH = 100;

	private final String id;

	public ClientId(String id) {
		// Length counts UTF-16 chars, not bytes: an empty name or one of 101 chars throws
		// IllegalArgumentException.
		if (id.isEmpty() || id.length() > MAX_CLIENT_ID_LENGTH)
			throw new IllegalArgumentException();
		this.id = id;
	}

	public String getString() {
		return id;
	}

	@Override
	public int compareTo(ClientId c) {
		// Plain lexicographic String order, so "a.b" sorts before "a.c" and "B" before "a".
		return id.compareTo(c.id);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ClientId && id.equals(((ClientId) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
