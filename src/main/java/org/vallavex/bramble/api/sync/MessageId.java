package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The unique identifier of a message, the hash of its content.
 */
@ThreadSafe
@NotNullByDefault
public class MessageId extends UniqueId {

	/**
	 * The hash covers the raw form, so changing any byte of group, timestamp or body changes the
	 * ID.
	 */
	public MessageId(byte[] id) {
		super(id);
	}
}
