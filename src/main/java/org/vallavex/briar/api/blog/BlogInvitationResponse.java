package org.vallavex.briar.api.blog;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.sharing.InvitationResponse;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class BlogInvitationResponse extends InvitationResponse {

	public BlogInvitationResponse(MessageId id, ContactId contactId,
			GroupId shareableId, long timestamp, boolean local,
			boolean accept) {
		super(id, contactId, shareableId, timestamp, local, accept);
	}
}
