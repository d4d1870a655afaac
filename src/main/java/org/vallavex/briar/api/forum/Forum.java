/*
 * Wraps a sync Group together with the forum's name and salt. The id and the group both come from
 * that wrapped Group.
 */
package org.vallavex.briar.api.forum;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A forum: its group's descriptor is its name and a random salt.
 */
@Immutable
@NotNullByDefault
public class Forum {

	private final Group group;
	private final String name;
	private final byte[] salt;

	public Forum(Group group, String name, byte[] salt) {
		this.group = group;
		this.name = name;
		this.salt = salt;
	}

	public GroupId getId() {
		return group.getId();
	}

	public Group getGroup() {
		return group;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored array itself, so callers should not modify it.
	 */
	public byte[] getSalt() {
		return salt;
	}

	/**
	 * Equality and the hash use only the wrapped group, so they stay consistent with each other.
	 * Two forums with equal groups are equal, whatever their name and salt fields hold.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Forum && group.equals(((Forum) o).group);
	}

	@Override
	public int hashCode() {
		return group.hashCode();
	}
}
