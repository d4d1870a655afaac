/*
 * Tells event listeners which group's visibility changed and the contacts for whom it changed;
 * both values are stored as passed and returned unchanged by the getters.
 */
package org.vallavex.bramble.api.sync.event;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when the visibility of a group to contacts changes.
 */
@Immutable
@NotNullByDefault
public class GroupVisibilityUpdatedEvent extends Event {

	private final GroupId groupId;
	/**
	 * Held by reference, so a caller that changes the collection after posting the event changes
	 * what listeners see.
	 */
	private final Collection<ContactId> affectedContacts;

	public GroupVisibilityUpdatedEvent(GroupId groupId,
			Collection<ContactId> affectedContacts) {
		this.groupId = groupId;
		this.affectedContacts = affectedContacts;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public Collection<ContactId> getAffectedContacts() {
		return affectedContacts;
	}
}
