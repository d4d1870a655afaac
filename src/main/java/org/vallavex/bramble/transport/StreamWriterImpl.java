/*
 * Collects written bytes in a payload buffer of MAX_PAYLOAD_LENGTH and hands each full buffer to a
 * StreamEncrypter as a non-final frame. flush sends any partial buffer as a frame and then flushes
 * the encrypter. close sends a final frame, which may be empty, marks the writer closed and
 * flushes, after which writes throw and flush or close return at once.
 */
package org.vallavex.bramble.transport;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;

@NotThreadSafe
@NotNullByDefault
class StreamWriterImpl extends OutputStream {

	private final StreamEncrypter encrypter;
	private final byte[] payload = new byte[MAX_PAYLOAD_LENGTH];
	/**
	 * Number of bytes waiting in payload; it reaches payload.length only for the moment before
	 * writeFrame resets it to 0.
	 */
	private int length = 0;
	private boolean closed = false;

	StreamWriterImpl(StreamEncrypter encrypter) {
		this.encrypter = encrypter;
	}

	@Override
	public void write(int b) throws IOException {
		if (closed) throw new IOException("Closed");
		payload[length++] = (byte) b;
		if (length == payload.length) writeFrame(false);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		if (closed) throw new IOException("Closed");
		while (len > 0) {
			// Copies only what fits in the free part of the buffer, so a write longer than the
			// buffer is split across several full frames.
			int n = Math.min(len, payload.length - length);
			System.arraycopy(b, off, payload, length, n);
			length += n;
			off += n;
			len -= n;
			if (length == payload.length) writeFrame(false);
		}
	}

	@Override
	public void flush() throws IOException {
		if (closed) return;
		// An empty buffer sends no frame, so repeated flushes add no empty frames.
		if (length > 0) writeFrame(false);
		encrypter.flush();
	}

	@Override
	public void close() throws IOException {
		if (closed) return;
		// Written even when length is 0, so every closed stream ends with a frame flagged final.
		writeFrame(true);
		// If writeFrame throws, closed stays false and a later close tries again.
		closed = true;
		encrypter.flush();
	}

	private void writeFrame(boolean finalFrame) throws IOException {
		encrypter.writeFrame(payload, length, finalFrame);
		length = 0;
	}
}
