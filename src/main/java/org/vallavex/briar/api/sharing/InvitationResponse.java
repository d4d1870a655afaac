/*
 * An answer to a sharing invitation, either ours or the contact's. It adds only the accept flag to
 * InvitationItem, and subclasses such as ForumInvitationResponse add nothing further.
 */
package org.vallavex.briar.api.sharing;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class InvitationResponse extends InvitationItem {

	private final boolean accept;

	public InvitationResponse(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, ContactId contactId,
			GroupId shareableId,
			boolean accept) {
		super(id, groupId, timestamp, local, read, contactId, shareableId);
		this.accept = accept;
	}

	/**
	 * True for an accept, false for a decline.
	 */
	public boolean isAccept() {
		return accept;
	}
}
