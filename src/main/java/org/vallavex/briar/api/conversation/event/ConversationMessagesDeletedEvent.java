package org.vallavex.briar.api.conversation.event;

import java.util.Collection;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when items of a conversation have been deleted, by the user or
 * by their auto-delete timers.
 */
@Immutable
@NotNullByDefault
public class ConversationMessagesDeletedEvent extends Event {

	private final ContactId contactId;
	private final Collection<MessageId> messageIds;

	/**
	 * The collection is stored as given, not copied, so a caller must not change it after
	 * broadcasting.
	 */
	public ConversationMessagesDeletedEvent(ContactId contactId,
			Collection<MessageId> messageIds) {
		this.contactId = contactId;
		this.messageIds = messageIds;
	}

	public ContactId getContactId() {
		return contactId;
	}

	/**
	 * Returns the stored collection itself, so changes made through it show in every listener's
	 * view.
	 */
	public Collection<MessageId> getMessageIds() {
		return messageIds;
	}
}
