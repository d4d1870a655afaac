package org.vallavex.briar.api.forum;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ForumFactory {

	/**
	 * Creates a forum with a random salt. Throws IllegalArgumentException if
	 * the name is empty or longer than
	 * {@link ForumManager#MAX_FORUM_NAME_LENGTH} bytes.
	 */
	Forum createForum(String name);

	/**
	 * Given the same name and salt, this yields a forum of the same group.
	 */
	Forum createForum(String name, byte[] salt);

	/**
	 * Reads the name and salt back from the group's descriptor. Throws FormatException if the
	 * descriptor is not a forum's.
	 */
	Forum parseForum(Group g) throws FormatException;
}
