package org.vallavex.bramble.api.transport;

import static java.util.concurrent.TimeUnit.DAYS;

public interface TransportConstants {

	/**
	 * The version of the stream format, bound into tags and stream headers.
	 */
	int PROTOCOL_VERSION = 1;

	/**
	 * The length of the pseudo-random tag that starts each stream, by which
	 * the recipient recognises the sender and the stream number.
	 */
	int TAG_LENGTH = 16;

	/**
	 * The longest payload of one frame of a stream.
	 */
	int MAX_PAYLOAD_LENGTH = 4096;

	/**
	 * The largest difference between two devices' clocks that key rotation
	 * allows for.
	 */
	long MAX_CLOCK_DIFFERENCE = DAYS.toMillis(1);

	/**
	 * Returns the length in milliseconds of the time periods by which the
	 * keys of a transport with the given max latency rotate. Keys are kept
	 * for the periods either side of the current one, so a stream that
	 * takes the max latency between clocks that differ by up to
	 * {@link #MAX_CLOCK_DIFFERENCE} still finds its key.
	 */
	static long getTimePeriodLength(long maxLatency) {
		// For example, a max latency of one hour (3,600,000 ms) plus one day (86,400,000 ms) gives
		// a period of 90,000,000 ms, which is 25 hours.
		return maxLatency + MAX_CLOCK_DIFFERENCE;
	}
}
