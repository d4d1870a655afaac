/*
 * Pairs the header of a delivered conversation item with the id of the contact it came from, so a
 * listener gets both from one event; both are fixed at construction.
 */
package org.vallavex.briar.api.conversation.event;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.event.Event;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Broadcast when a contact's conversation item has been delivered.
 */
@Immutable
@NotNullByDefault
public class ConversationMessageReceivedEvent extends Event {

	/**
	 * May hold any subclass of ConversationMessageHeader, such as an IntroductionRequest or a
	 * PrivateMessageHeader; listeners can test its runtime type to see which kind arrived.
	 */
	private final ConversationMessageHeader header;
	private final ContactId contactId;

	public ConversationMessageReceivedEvent(ConversationMessageHeader header,
			ContactId contactId) {
		this.header = header;
		this.contactId = contactId;
	}

	public ConversationMessageHeader getHeader() {
		return header;
	}

	public ContactId getContactId() {
		return contactId;
	}
}
