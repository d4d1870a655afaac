package org.vallavex.bramble.api.sync;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A record of the sync protocol: an ack, offer or request carries message
 * IDs, a message record a message and a versions record the versions of the
 * protocol that the sender supports.
 */
@Immutable
@NotNullByDefault
public class SyncRecord {

	/**
	 * The version of the record format. It is separate from the stream format's PROTOCOL_VERSION
	 * in TransportConstants.
	 */
	public static final byte PROTOCOL_VERSION = 0;

	/**
	 * Type codes written on the wire. Changing one stops peers that use the old code from reading
	 * the record.
	 */
	public static final byte ACK = 0, MESSAGE = 1, OFFER = 2, REQUEST = 3,
			VERSIONS = 4;

	/**
	 * The most message IDs in one record.
	 */
	public static final int MAX_MESSAGE_IDS = 1024;

	private final byte type;
	private final List<MessageId> messageIds;
	@Nullable
	private final Message message;
	/**
	 * Used by VERSIONS records. The array is held as passed in, not copied.
	 */
	private final byte[] versions;

	public SyncRecord(byte type, List<MessageId> messageIds,
			@Nullable Message message, byte[] versions) {
		this.type = type;
		this.messageIds = messageIds;
		this.message = message;
		this.versions = versions;
	}

	public byte getType() {
		return type;
	}

	public List<MessageId> getMessageIds() {
		return messageIds;
	}

	@Nullable
	public Message getMessage() {
		return message;
	}

	public byte[] getVersions() {
		return versions;
	}
}
