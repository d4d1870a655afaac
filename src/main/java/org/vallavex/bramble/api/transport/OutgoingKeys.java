package org.vallavex.bramble.api.transport;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys for the streams we send in one time period over one transport,
 * with the number of the next stream. Inactive keys are not used to send
 * until the contact shows that it has them.
 */
@Immutable
@NotNullByDefault
public class OutgoingKeys {

	private final SecretKey tagKey, headerKey;
	/**
	 * streamCounter is the number of the next stream to send, not of the last stream sent.
	 */
	private final long timePeriod, streamCounter;
	/**
	 * Inactive keys are stored but not used to send, so canSendOutgoingStreams is false until the
	 * contact sends a stream with these keys.
	 */
	private final boolean active;

	public OutgoingKeys(SecretKey tagKey, SecretKey headerKey, long timePeriod,
			long streamCounter, boolean active) {
		this.tagKey = tagKey;
		this.headerKey = headerKey;
		this.timePeriod = timePeriod;
		this.streamCounter = streamCounter;
		this.active = active;
	}

	public SecretKey getTagKey() {
		return tagKey;
	}

	public SecretKey getHeaderKey() {
		return headerKey;
	}

	public long getTimePeriod() {
		return timePeriod;
	}

	public long getStreamCounter() {
		return streamCounter;
	}

	public boolean isActive() {
		return active;
	}
}
