/*
 * Makes forums as sync groups of the forum client whose descriptor is the encoded list [name,
 * salt], and parses that descriptor back. The one-argument createForum draws a fresh random salt,
 * so two forums with the same name still get different descriptors.
 */
package org.vallavex.briar.forum;

import java.security.SecureRandom;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;
import static org.vallavex.briar.api.forum.ForumManager.CLIENT_ID;
import static org.vallavex.briar.api.forum.ForumManager.MAJOR_VERSION;
import static org.vallavex.briar.api.forum.ForumManager.MAX_FORUM_NAME_LENGTH;

@Immutable
@NotNullByDefault
class ForumFactoryImpl implements ForumFactory {

	/**
	 * Salt length in bytes, required exactly both on creation and on parsing.
	 */
	static final int SALT_LENGTH = 32;

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;
	private final SecureRandom random;

	@Inject
	ForumFactoryImpl(GroupFactory groupFactory,
			ClientHelper clientHelper,
			SecureRandom random) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
		this.random = random;
	}

	@Override
	public Forum createForum(String name) {
		byte[] salt = new byte[SALT_LENGTH];
		random.nextBytes(salt);
		return createForum(name, salt);
	}

	@Override
	public Forum createForum(String name, byte[] salt) {
		try {
			// The name must be non-empty and within MAX_FORUM_NAME_LENGTH, and a salt of any other
			// length is refused as well.
			checkLength(name, 1, MAX_FORUM_NAME_LENGTH);
			checkLength(salt, SALT_LENGTH, SALT_LENGTH);
			Group g = groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
					clientHelper.toByteArray(BdfList.of(name, salt)));
			return new Forum(g, name, salt);
		} catch (FormatException e) {
			// A failed check is rethrown as IllegalArgumentException, which callers need not
			// declare.
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public Forum parseForum(Group g) throws FormatException {
		BdfList descriptor = clientHelper.toList(g.getDescriptor());
		// The checks are the same as on creation, so any descriptor that createForum builds parses
		// again, while a malformed one throws FormatException.
		checkSize(descriptor, 2);
		String name = descriptor.getString(0);
		checkLength(name, 1, MAX_FORUM_NAME_LENGTH);
		byte[] salt = descriptor.getRaw(1);
		checkLength(salt, SALT_LENGTH, SALT_LENGTH);
		return new Forum(g, name, salt);
	}
}
