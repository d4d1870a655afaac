package org.vallavex.bramble.api.sync;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A message of a group: its body is the client's, the rest is the sync
 * layer's.
 */
@Immutable
@NotNullByDefault
public class Message {

	/**
	 * The length of the message header: group ID and timestamp.
	 */
	public static final int MESSAGE_HEADER_LENGTH = UniqueId.LENGTH + 8;

	/**
	 * The largest message body, in bytes.
	 */
	public static final int MAX_MESSAGE_BODY_LENGTH = 32 * 1024;

	private final MessageId id;
	private final GroupId groupId;
	private final long timestamp;
	private final byte[] body;

	public Message(MessageId id, GroupId groupId, long timestamp,
			byte[] body) {
		// Only the body is limited, to 32768 bytes; the raw form adds MESSAGE_HEADER_LENGTH bytes
		// on top.
		if (body.length > MAX_MESSAGE_BODY_LENGTH)
			throw new IllegalArgumentException();
		this.id = id;
		this.groupId = groupId;
		this.timestamp = timestamp;
		this.body = body;
	}

	public MessageId getId() {
		return id;
	}

	public GroupId getGroupId() {
		return groupId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public byte[] getBody() {
		return body;
	}

	@Override
	public boolean equals(Object o) {
		// Equal by ID alone; as the ID hashes group, timestamp and body, equal IDs mean equal
		// content.
		return o instanceof Message && id.equals(((Message) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
