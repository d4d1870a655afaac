package org.vallavex.briar.api.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.conversation.ConversationMessageHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An invitation or a response, as the conversation with a contact shows it.
 */
@Immutable
@NotNullByDefault
public abstract class InvitationItem extends ConversationMessageHeader {

	private final ContactId contactId;
	/**
	 * The shared group's ID, distinct from the contact group passed in as groupId.
	 */
	private final GroupId shareableId;

	/**
	 * The group is the contact group in which the item was sent.
	 */
	protected InvitationItem(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, ContactId contactId,
			GroupId shareableId) {
		// Invitation items always carry NO_AUTO_DELETE_TIMER, whatever timer the contact has set.
		super(id, groupId, timestamp, local, read, local, false,
				NO_AUTO_DELETE_TIMER);
		this.contactId = contactId;
		this.shareableId = shareableId;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public GroupId getShareableId() {
		return shareableId;
	}
}
