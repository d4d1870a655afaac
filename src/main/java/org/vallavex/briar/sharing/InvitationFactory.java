package org.vallavex.briar.sharing;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface InvitationFactory<S, R> {

	R createResponse(MessageId id, ContactId c, GroupId shareableId,
			long timestamp, boolean local, boolean accept);
}
