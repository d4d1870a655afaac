/*
 * Carries the header of a post delivered to a forum, together with the id of that forum's group,
 * both fixed at construction. A listener for one forum can compare getGroupId with that forum's
 * Forum.getId.
 */
package org.vallavex.briar.api.forum.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.briar.api.client.PostHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a post from a contact has been delivered.
 */
@Immutable
@NotNullByDefault
public class ForumPostReceivedEvent extends Event {

	private final GroupId groupId;
	private final PostHeader header;

	public ForumPostReceivedEvent(GroupId groupId, PostHeader header) {
		this.groupId = groupId;
		this.header = header;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public PostHeader getHeader() {
		return header;
	}
}
