package org.vallavex.bramble.api.db;

import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Thrown when adding a pending contact whose public key is already that of a
 * pending contact.
 */
@NotNullByDefault
public class PendingContactExistsException extends DbException {

	/**
	 * Holds the contact already stored, not the one whose addition failed, so callers can act on
	 * it.
	 */
	private final PendingContact pendingContact;

	public PendingContactExistsException(PendingContact pendingContact) {
		this.pendingContact = pendingContact;
	}

	/**
	 * Returns the pending contact that is already in the database.
	 */
	public PendingContact getPendingContact() {
		return pendingContact;
	}
}
