package org.vallavex.bramble.api.plugin;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Names a transport, such as Tor or the LAN.
 */
@Immutable
@NotNullByDefault
public class TransportId {

	/**
	 * The maximum length of a transport ID in UTF-8 bytes.
	 */
	public static final int MAX_TRANSPORT_ID_LENGTH = 100;

	private final String id;

	/**
	 * An empty ID, or one longer than MAX_TRANSPORT_ID_LENGTH chars, throws
	 * IllegalArgumentException.
	 */
	public TransportId(String id) {
		if (id.isEmpty() || id.length() > MAX_TRANSPORT_ID_LENGTH)
			throw new IllegalArgumentException();
		this.id = id;
	}

	public String getString() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		// Equal by ID string alone, so separately built IDs with the same string match.
		return o instanceof TransportId && id.equals(((TransportId) o).id);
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
