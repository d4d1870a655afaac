/*
 * Carries the removed group to event listeners; the constructor keeps the given Group object as
 * is, and the getter returns that same object.
 */
package org.vallavex.bramble.api.sync.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a group is removed.
 */
@Immutable
@NotNullByDefault
public class GroupRemovedEvent extends Event {

	private final Group group;

	public GroupRemovedEvent(Group group) {
		this.group = group;
	}

	public Group getGroup() {
		return group;
	}
}
