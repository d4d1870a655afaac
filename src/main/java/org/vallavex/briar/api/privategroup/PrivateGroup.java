/*
 * Wraps a sync Group together with the private group's name, creator and salt. The id and the
 * group both come from that wrapped Group.
 */
package org.vallavex.briar.api.privategroup;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A private group: its group's descriptor is its creator, name and a random
 * salt.
 */
@Immutable
@NotNullByDefault
public class PrivateGroup {

	private final Group group;
	private final String name;
	private final Author creator;
	private final byte[] salt;

	public PrivateGroup(Group group, String name, Author creator,
			byte[] salt) {
		this.group = group;
		this.name = name;
		this.creator = creator;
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

	public Author getCreator() {
		return creator;
	}

	/**
	 * Returns the stored array itself, so callers should not modify it.
	 */
	public byte[] getSalt() {
		return salt;
	}

	/**
	 * Equality and hashCode use only the wrapped group, so two instances are equal exactly when
	 * their groups are equal. This holds whatever their name, creator or salt fields contain, and
	 * keeps equals consistent with hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof PrivateGroup
				&& group.equals(((PrivateGroup) o).group);
	}

	@Override
	public int hashCode() {
		return group.hashCode();
	}
}
