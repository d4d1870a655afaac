package org.vallavex.bramble.api.transport;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What it takes to write or read one stream: whose it is, its keys and its
 * number. Exactly one of the contact ID and the pending contact ID is set.
 */
@Immutable
@NotNullByDefault
public class StreamContext {

	@Nullable
	private final ContactId contactId;
	@Nullable
	private final PendingContactId pendingContactId;
	private final TransportId transportId;
	private final SecretKey tagKey, headerKey;
	/**
	 * The number whose tag starts the stream when it is written.
	 */
	private final long streamNumber;
	private final boolean handshakeMode;

	public StreamContext(@Nullable ContactId contactId,
			@Nullable PendingContactId pendingContactId,
			TransportId transportId, SecretKey tagKey, SecretKey headerKey,
			long streamNumber, boolean handshakeMode) {
		// Throws if both IDs are null or both are set. The two null tests are equal in exactly
		// those two cases.
		if ((contactId == null) == (pendingContactId == null))
			throw new IllegalArgumentException();
		this.contactId = contactId;
		this.pendingContactId = pendingContactId;
		this.transportId = transportId;
		this.tagKey = tagKey;
		this.headerKey = headerKey;
		this.streamNumber = streamNumber;
		this.handshakeMode = handshakeMode;
	}

	/**
	 * Null exactly when the pending contact ID is set, so testing one of the two tells which kind
	 * of stream this is.
	 */
	@Nullable
	public ContactId getContactId() {
		return contactId;
	}

	@Nullable
	public PendingContactId getPendingContactId() {
		return pendingContactId;
	}

	public TransportId getTransportId() {
		return transportId;
	}

	public SecretKey getTagKey() {
		return tagKey;
	}

	public SecretKey getHeaderKey() {
		return headerKey;
	}

	public long getStreamNumber() {
		return streamNumber;
	}

	/**
	 * Returns true if the keys come from keys in handshake mode.
	 */
	public boolean isHandshakeMode() {
		return handshakeMode;
	}
}
