package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.ThreadSafe;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The unique identifier of a group, the hash of its client and descriptor.
 */
@ThreadSafe
@NotNullByDefault
public class GroupId extends UniqueId {

	/**
	 * A group ID fills UniqueId.LENGTH bytes of each message header.
	 */
	public GroupId(byte[] id) {
		super(id);
	}
}
