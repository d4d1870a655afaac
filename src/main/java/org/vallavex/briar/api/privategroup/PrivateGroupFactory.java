package org.vallavex.briar.api.privategroup;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface PrivateGroupFactory {

	/**
	 * Creates a group with a random salt. Throws IllegalArgumentException if
	 * the name is empty or longer than
	 * {@link PrivateGroupManager#MAX_GROUP_NAME_LENGTH} bytes.
	 */
	PrivateGroup createPrivateGroup(String name, Author creator);

	/**
	 * Given the same name, creator and salt, this yields a group of the same id.
	 */
	PrivateGroup createPrivateGroup(String name, Author creator, byte[] salt);

	/**
	 * Reads the creator, name and salt back from the descriptor. Throws FormatException if it is
	 * not a private group's.
	 */
	PrivateGroup parsePrivateGroup(Group g) throws FormatException;
}
