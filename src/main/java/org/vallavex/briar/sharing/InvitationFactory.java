/*
 * Lets the generic sharing code build a type-specific response R without knowing whether the
 * shared item is a blog or a forum.
 */
package org.vallavex.briar.sharing;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface InvitationFactory<S, R> {

	/**
	 * Both implementations here pass every argument straight to R's constructor without checking
	 * it.
	 */
	R createResponse(MessageId id, GroupId groupId, long timestamp,
			boolean local, boolean read, ContactId c, GroupId shareableId,
			boolean accept);
}
