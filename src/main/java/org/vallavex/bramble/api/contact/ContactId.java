package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The local identifier of a contact: a number that the database assigns.
 */
@Immutable
@NotNullByDefault
public class ContactId {

	private final int id;

	/**
	 * Any int is accepted; the value means something only within this device's database.
	 */
	public ContactId(int id) {
		this.id = id;
	}

	public int getInt() {
		return id;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ContactId && id == ((ContactId) o).id;
	}

	@Override
	public int hashCode() {
		// The id itself serves as the hash.
		return id;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
