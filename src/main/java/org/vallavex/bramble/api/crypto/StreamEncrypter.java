package org.vallavex.bramble.api.crypto;

import java.io.IOException;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Writes a stream of authenticated, encrypted frames, after the stream's
 * tag (if any) and header, which go out with the first frame or flush.
 */
@NotThreadSafe
@NotNullByDefault
public interface StreamEncrypter {

	/**
	 * Writes a frame with the first length bytes of the payload, at most
	 * {@link org.vallavex.bramble.api.transport.TransportConstants#MAX_PAYLOAD_LENGTH}.
	 * The final frame ends the stream.
	 */
	void writeFrame(byte[] payload, int length, boolean finalFrame)
			throws IOException;

	/**
	 * Writes the tag and header if they have not been written, and flushes
	 * the output stream.
	 */
	void flush() throws IOException;
}
