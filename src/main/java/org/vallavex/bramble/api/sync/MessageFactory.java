package org.vallavex.bramble.api.sync;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes messages. The raw form of a message, in which it is stored and sent,
 * is its group ID, its timestamp (8 bytes, big-endian) and its body; its ID
 * is the hash of these.
 */
@NotNullByDefault
public interface MessageFactory {

	Message createMessage(GroupId g, long timestamp, byte[] body);

	/**
	 * Recreates a message from its ID and raw form, as stored. Throws
	 * IllegalArgumentException if the raw form is malformed.
	 */
	Message createMessage(MessageId m, byte[] raw);

	/**
	 * Returns MESSAGE_HEADER_LENGTH plus body-length bytes; pass it back with the ID to
	 * createMessage to rebuild the message.
	 */
	byte[] getRawMessage(Message m);
}
