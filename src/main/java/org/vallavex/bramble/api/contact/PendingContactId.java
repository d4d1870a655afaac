package org.vallavex.bramble.api.contact;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The identifier of a pending contact: the hash of its handshake public key.
 */
@ThreadSafe
@NotNullByDefault
public class PendingContactId extends UniqueId {

	/**
	 * The same public key always hashes to the same ID, so entering one link twice clashes in the
	 * database.
	 */
	public PendingContactId(byte[] id) {
		super(id);
	}
}
