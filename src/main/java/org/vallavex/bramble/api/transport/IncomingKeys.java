package org.vallavex.bramble.api.transport;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys for the streams we receive in one time period over one
 * transport, with the window of stream numbers expected next: the window
 * starts at its base, and the bitmap (one bit per number, most significant
 * bit first) marks the numbers already seen.
 */
@Immutable
@NotNullByDefault
public class IncomingKeys {

	private final SecretKey tagKey, headerKey;
	private final long timePeriod, windowBase;
	/**
	 * One bit per stream number, starting at the most significant bit of byte 0. For example, with
	 * base 10, bit 0 of byte 0 marks stream 10 and the top bit of byte 1 marks stream 18.
	 */
	private final byte[] windowBitmap;

	public IncomingKeys(SecretKey tagKey, SecretKey headerKey, long timePeriod,
			long windowBase, byte[] windowBitmap) {
		this.tagKey = tagKey;
		this.headerKey = headerKey;
		this.timePeriod = timePeriod;
		this.windowBase = windowBase;
		this.windowBitmap = windowBitmap;
	}

	public IncomingKeys(SecretKey tagKey, SecretKey headerKey,
			long timePeriod) {
		// A new period starts at base 0 with an empty bitmap, so no stream number is marked as
		// seen.
		this(tagKey, headerKey, timePeriod, 0, new byte[0]);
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

	public long getWindowBase() {
		return windowBase;
	}

	public byte[] getWindowBitmap() {
		return windowBitmap;
	}
}
