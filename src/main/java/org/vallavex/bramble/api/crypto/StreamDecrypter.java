package org.vallavex.bramble.api.crypto;

import java.io.IOException;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * One instance per stream, used from one thread, reading frames in order.
 */
@NotThreadSafe
@NotNullByDefault
public interface StreamDecrypter {

	/**
	 * Reads the next frame's payload into the buffer, which must hold
	 * {@link org.vallavex.bramble.api.transport.TransportConstants#MAX_PAYLOAD_LENGTH}
	 * bytes, and returns its length, or -1 after the final frame. Throws a
	 * {@link org.vallavex.bramble.api.FormatException} if the header or a
	 * frame is not authentic or the header is not for this stream, and an
	 * {@link java.io.EOFException} if the stream ends before its final
	 * frame.
	 */
	int readFrame(byte[] payload) throws IOException;
}
