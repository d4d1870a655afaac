/*
 * Pairs a contact with the IDs of the messages just sent to that contact, so one event can report
 * several messages.
 */
package org.vallavex.bramble.api.sync.event;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when messages are sent to a contact.
 */
@Immutable
@NotNullByDefault
public class MessagesSentEvent extends Event {

	private final ContactId contactId;
	/**
	 * Kept by reference as passed, so the getter hands listeners the very collection the sender
	 * built.
	 */
	private final Collection<MessageId> messageIds;

	public MessagesSentEvent(ContactId contactId,
			Collection<MessageId> messageIds) {
		this.contactId = contactId;
		this.messageIds = messageIds;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public Collection<MessageId> getMessageIds() {
		return messageIds;
	}
}
