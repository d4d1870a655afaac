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

	public InvitationResponse(MessageId id, ContactId contactId,
			GroupId shareableId, long timestamp, boolean local,
			boolean accept) {
		super(id, contactId, shareableId, timestamp, local);
		this.accept = accept;
	}

	public boolean isAccept() {
		return accept;
	}
}
