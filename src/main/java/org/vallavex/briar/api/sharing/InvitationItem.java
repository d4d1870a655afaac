package org.vallavex.briar.api.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An invitation or a response, as the conversation with a contact shows it.
 */
@Immutable
@NotNullByDefault
public abstract class InvitationItem {

	private final MessageId id;
	private final ContactId contactId;
	private final GroupId shareableId;
	private final long timestamp;
	private final boolean local;

	protected InvitationItem(MessageId id, ContactId contactId,
			GroupId shareableId, long timestamp, boolean local) {
		this.id = id;
		this.contactId = contactId;
		this.shareableId = shareableId;
		this.timestamp = timestamp;
		this.local = local;
	}

	public MessageId getId() {
		return id;
	}

	public ContactId getContactId() {
		return contactId;
	}

	public GroupId getShareableId() {
		return shareableId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean isLocal() {
		return local;
	}
}
