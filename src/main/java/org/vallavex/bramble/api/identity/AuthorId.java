package org.vallavex.bramble.api.identity;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The unique identifier of an author: the hash of its name and public key.
 */
@ThreadSafe
@NotNullByDefault
public class AuthorId extends UniqueId {

	/**
	 * A distinct type, so methods can demand an author id rather than any UniqueId.
	 */
	public AuthorId(byte[] id) {
		super(id);
	}
}
