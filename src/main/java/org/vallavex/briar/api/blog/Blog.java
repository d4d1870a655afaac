/*
 * Pairs a blog's group with the author it belongs to. Equality and hashing use only the group, so
 * the author plays no part in comparisons.
 */
package org.vallavex.briar.api.blog;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An author's personal blog: its group's descriptor is the author.
 */
@Immutable
@NotNullByDefault
public class Blog {

	private final Group group;
	private final Author author;

	public Blog(Group group, Author author) {
		this.group = group;
		this.author = author;
	}

	public GroupId getId() {
		return group.getId();
	}

	public Group getGroup() {
		return group;
	}

	public Author getAuthor() {
		return author;
	}

	@Override
	public boolean equals(Object o) {
		// Two Blogs with equal groups are equal even when their Author objects differ; hashCode
		// below matches this rule.
		return o instanceof Blog && group.equals(((Blog) o).group);
	}

	@Override
	public int hashCode() {
		return group.hashCode();
	}
}
