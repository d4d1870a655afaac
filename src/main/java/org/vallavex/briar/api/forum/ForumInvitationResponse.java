/*
 * Tags a sharing response as belonging to forum sharing. It adds no state and passes every
 * argument unchanged to InvitationResponse, whose parent class sets sent to local, seen to false,
 * and no auto-delete timer.
 */
package org.vallavex.briar.api.forum;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.briar.api.sharing.InvitationResponse;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
public class ForumInvitationResponse extends InvitationResponse {

	public ForumInvitationResponse(MessageId id, GroupId groupId,
			long timestamp, boolean local, boolean read, ContactId contactId,
			GroupId shareableId,
			boolean accept) {
		super(id, groupId, timestamp, local, read, contactId, shareableId,
				accept);
	}
}
