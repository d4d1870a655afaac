package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A set of messages of one client. Its descriptor, which the client defines,
 * says what the group is; its ID is derived from the client and descriptor.
 */
@Immutable
@NotNullByDefault
public class Group {

	public enum Visibility {
		/**
		 * The group is not shared with the contact.
		 */
		INVISIBLE,
		/**
		 * The contact may see the group, but we don't offer its messages.
		 */
		VISIBLE,
		/**
		 * The group's shared messages are synced with the contact.
		 */
		SHARED
	}

	/**
	 * 16 KiB, that is 16384 bytes; a longer descriptor throws IllegalArgumentException.
	 */
	public static final int MAX_GROUP_DESCRIPTOR_LENGTH = 16 * 1024;

	private final GroupId id;
	private final ClientId clientId;
	private final int majorVersion;
	private final byte[] descriptor;

	public Group(GroupId id, ClientId clientId, int majorVersion,
			byte[] descriptor) {
		if (descriptor.length > MAX_GROUP_DESCRIPTOR_LENGTH)
			throw new IllegalArgumentException();
		this.id = id;
		this.clientId = clientId;
		this.majorVersion = majorVersion;
		this.descriptor = descriptor;
	}

	public GroupId getId() {
		return id;
	}

	public ClientId getClientId() {
		return clientId;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public byte[] getDescriptor() {
		return descriptor;
	}

	@Override
	public boolean equals(Object o) {
		// Equal by ID alone; for groups made by GroupFactory, equal IDs mean the same client,
		// version and descriptor.
		return o instanceof Group && id.equals(((Group) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
