/*
 * Declares how introduction messages are built from a group, timestamp, type, session ID, optional
 * previous message ID and type-specific fields.
 */
package org.vallavex.briar.introduction;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MessageEncoder {

	/**
	 * Makes a message [type, session ID, previous, fields...].
	 */
	Message encodeMessage(GroupId g, long timestamp, int type,
			byte[] sessionId, @Nullable MessageId previous, Object... fields);
}
