/*
 * Presents a StreamDecrypter as a byte InputStream by holding one decrypted frame payload at a
 * time and handing out its bytes until none remain, then asking for the next frame. End of stream
 * is reported only when the decrypter returns -1.
 */
package org.vallavex.bramble.transport;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;

@NotThreadSafe
@NotNullByDefault
class StreamReaderImpl extends InputStream {

	private final StreamDecrypter decrypter;
	private final byte[] payload = new byte[MAX_PAYLOAD_LENGTH];
	/**
	 * offset is the next unread byte in payload and length the number still unread; length 0 means
	 * a new frame must be fetched first.
	 */
	private int offset = 0, length = 0;

	StreamReaderImpl(StreamDecrypter decrypter) {
		this.decrypter = decrypter;
	}

	@Override
	public int read() throws IOException {
		while (length == 0) if (!readFrame()) return -1;
		length--;
		// Masking with 0xFF turns a signed byte such as -1 into 255, so the only negative result
		// is the end-of-stream -1.
		return payload[offset++] & 0xFF;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		if (len == 0) return 0;
		while (length == 0) if (!readFrame()) return -1;
		// At most the rest of the current frame is copied, so asking for 5000 bytes with 300 left
		// in the frame returns 300, a short read that InputStream allows.
		int n = Math.min(len, length);
		System.arraycopy(payload, offset, b, off, n);
		offset += n;
		length -= n;
		return n;
	}

	private boolean readFrame() throws IOException {
		// The decrypter fills payload from index 0 and returns the payload length; a zero-length
		// frame leaves length at 0, so the callers' loops fetch another.
		int n = decrypter.readFrame(payload);
		if (n == -1) return false;
		offset = 0;
		length = n;
		return true;
	}
}
