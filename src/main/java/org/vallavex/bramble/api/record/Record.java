package org.vallavex.bramble.api.record;

import javax.annotation.concurrent.Immutable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * A unit of a protocol: on the wire, a byte for the protocol version, a byte
 * for the record type, two bytes (big-endian) for the payload's length and
 * the payload.
 */
@Immutable
@NotNullByDefault
public class Record {

	/**
	 * Version, type and a two-byte length: a 100-byte payload takes 104 bytes on the wire.
	 */
	public static final int RECORD_HEADER_BYTES = 4;
	/**
	 * 48 KiB is 49152 bytes, below the 65535 that the two-byte length field can hold.
	 */
	public static final int MAX_RECORD_PAYLOAD_BYTES = 48 * 1024;

	private final byte protocolVersion, recordType;
	private final byte[] payload;

	public Record(byte protocolVersion, byte recordType, byte[] payload) {
		if (payload.length > MAX_RECORD_PAYLOAD_BYTES)
			throw new IllegalArgumentException();
		this.protocolVersion = protocolVersion;
		this.recordType = recordType;
		this.payload = payload;
	}

	public byte getProtocolVersion() {
		return protocolVersion;
	}

	public byte getRecordType() {
		return recordType;
	}

	public byte[] getPayload() {
		return payload;
	}
}
