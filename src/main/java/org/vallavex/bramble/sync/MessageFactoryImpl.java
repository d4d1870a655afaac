/*
 * Builds messages and converts them to and from a raw byte form: group ID bytes, an 8-byte
 * timestamp, then the body. A new message gets an ID hashed from its group, timestamp and body
 * under a fixed label. A message parsed from raw bytes keeps the ID the caller passes, so the raw
 * form itself carries no ID.
 */
package org.vallavex.bramble.sync;

import java.nio.ByteBuffer;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.UniqueId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.sync.Message.MESSAGE_HEADER_LENGTH;

@Immutable
@NotNullByDefault
class MessageFactoryImpl implements MessageFactory {

	private static final String ID_LABEL = "org.vallavex.bramble/MESSAGE_ID";

	private final CryptoComponent crypto;

	@Inject
	MessageFactoryImpl(CryptoComponent crypto) {
		this.crypto = crypto;
	}

	@Override
	public Message createMessage(GroupId g, long timestamp, byte[] body) {
		// ByteBuffer writes big-endian, so timestamp 1 becomes seven zero bytes followed by 0x01;
		// the hash input depends on this byte order.
		byte[] time = ByteBuffer.allocate(8).putLong(timestamp).array();
		MessageId id = new MessageId(
				crypto.hash(ID_LABEL, g.getBytes(), time, body));
		return new Message(id, g, timestamp, body);
	}

	@Override
	public Message createMessage(MessageId m, byte[] raw) {
		// Shorter input cannot hold the group ID and timestamp; input of exactly header length
		// yields an empty body.
		if (raw.length < MESSAGE_HEADER_LENGTH)
			throw new IllegalArgumentException();
		ByteBuffer in = ByteBuffer.wrap(raw);
		byte[] groupId = new byte[UniqueId.LENGTH];
		in.get(groupId);
		long timestamp = in.getLong();
		byte[] body = new byte[in.remaining()];
		in.get(body);
		return new Message(m, new GroupId(groupId), timestamp, body);
	}

	@Override
	public byte[] getRawMessage(Message m) {
		// The buffer is sized to header plus body, and the group ID, timestamp and body are put in
		// the same order the raw-parsing createMessage reads them back.
		return ByteBuffer.allocate(MESSAGE_HEADER_LENGTH + m.getBody().length)
				.put(m.getGroupId().getBytes()).putLong(m.getTimestamp())
				.put(m.getBody()).array();
	}
}
