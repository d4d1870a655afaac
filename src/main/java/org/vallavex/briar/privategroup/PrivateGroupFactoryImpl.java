/*
 * Creates private groups and reads them back from stored groups. A group's descriptor is the
 * encoded list [creator, name, salt]. The same name and salt limits are checked when creating and
 * when parsing, so a group this class creates passes those checks when parsed again.
 */
package org.vallavex.briar.privategroup;

import java.security.SecureRandom;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.CLIENT_ID;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.MAJOR_VERSION;
import static org.vallavex.briar.api.privategroup.PrivateGroupManager.MAX_GROUP_NAME_LENGTH;

@Immutable
@NotNullByDefault
class PrivateGroupFactoryImpl implements PrivateGroupFactory {

	/**
	 * Salt size in bytes; creating and parsing both require exactly this length.
	 */
	private static final int SALT_LENGTH = 32;

	private final GroupFactory groupFactory;
	private final ClientHelper clientHelper;
	private final SecureRandom random;

	@Inject
	PrivateGroupFactoryImpl(GroupFactory groupFactory,
			ClientHelper clientHelper,
			SecureRandom random) {
		this.groupFactory = groupFactory;
		this.clientHelper = clientHelper;
		this.random = random;
	}

	@Override
	public PrivateGroup createPrivateGroup(String name, Author creator) {
		// A fresh random salt makes the descriptor differ even when the same creator reuses a
		// name.
		byte[] salt = new byte[SALT_LENGTH];
		random.nextBytes(salt);
		return createPrivateGroup(name, creator, salt);
	}

	@Override
	public PrivateGroup createPrivateGroup(String name, Author creator,
			byte[] salt) {
		try {
			// A bad name or salt is the caller's fault here, so the FormatException from these
			// checks becomes IllegalArgumentException.
			checkLength(name, 1, MAX_GROUP_NAME_LENGTH);
			checkLength(salt, SALT_LENGTH, SALT_LENGTH);
			// Creator, name, salt
			Group g = groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
					clientHelper.toByteArray(BdfList.of(
							clientHelper.toList(creator), name, salt)));
			return new PrivateGroup(g, name, creator, salt);
		} catch (FormatException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public PrivateGroup parsePrivateGroup(Group g) throws FormatException {
		// Parsing mirrors creation: exactly three elements, a valid author, a name of
		// 1..MAX_GROUP_NAME_LENGTH and a 32-byte salt. Any failure propagates as FormatException
		// to the caller, such as GroupMessageValidator.
		BdfList descriptor = clientHelper.toList(g.getDescriptor());
		checkSize(descriptor, 3);
		Author creator =
				clientHelper.parseAndValidateAuthor(descriptor.getList(0));
		String name = descriptor.getString(1);
		checkLength(name, 1, MAX_GROUP_NAME_LENGTH);
		byte[] salt = descriptor.getRaw(2);
		checkLength(salt, SALT_LENGTH, SALT_LENGTH);
		return new PrivateGroup(g, name, creator, salt);
	}
}
