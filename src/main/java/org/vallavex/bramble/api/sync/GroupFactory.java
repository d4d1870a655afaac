package org.vallavex.bramble.api.sync;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The same client, version and descriptor give the same ID, so a group can be rebuilt from them.
 */
@NotNullByDefault
public interface GroupFactory {

	/**
	 * Creates a group whose ID is the hash of the client, its major version
	 * and the descriptor.
	 */
	Group createGroup(ClientId c, int majorVersion, byte[] descriptor);
}
