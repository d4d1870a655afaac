package org.vallavex.bramble.crypto;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamEncrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;
import static org.vallavex.bramble.api.transport.TransportConstants.PROTOCOL_VERSION;

/**
 * A stream is the tag (if any), then the header: a random nonce and,
 * encrypted with the header key, the protocol version (2 bytes), the stream
 * number (8 bytes) and a random frame key. Each frame is then its header,
 * encrypted with the frame key: the payload length (2 bytes) and the final
 * flag (1 byte), and its payload, encrypted with the frame key. The nonce of
 * a frame's header and payload is the frame number (8 bytes), then 0 for the
 * header or 1 for the payload, then zeroes.
 */
@NotThreadSafe
@NotNullByDefault
class StreamEncrypterImpl implements StreamEncrypter {

	static final int NONCE_LENGTH = XSalsa20Poly1305AuthenticatedCipher.NONCE_BYTES;
	/**
	 * Holds the version, the stream number and the frame key.
	 */
	static final int STREAM_HEADER_PLAINTEXT_LENGTH = 2 + 8 + SecretKey.LENGTH;
	/**
	 * Two length bytes, then one final-flag byte.
	 */
	static final int FRAME_HEADER_PLAINTEXT_LENGTH = 3;

	private final OutputStream out;
	private final AuthenticatedCipher cipher;
	@Nullable
	private final byte[] tag;
	private final long streamNumber;
	private final byte[] streamHeaderNonce;
	private final SecretKey headerKey, frameKey;
	private final byte[] ciphertext;
	private long frameNumber = 0;
	private boolean headerWritten = false;

	StreamEncrypterImpl(OutputStream out, AuthenticatedCipher cipher,
			@Nullable byte[] tag, long streamNumber, byte[] streamHeaderNonce,
			SecretKey headerKey, SecretKey frameKey) {
		this.out = out;
		this.cipher = cipher;
		this.tag = tag;
		this.streamNumber = streamNumber;
		this.streamHeaderNonce = streamHeaderNonce;
		this.headerKey = headerKey;
		this.frameKey = frameKey;
		// Sized for the largest frame, a full payload plus its MAC. It is reused for every write.
		ciphertext = new byte[MAX_PAYLOAD_LENGTH + cipher.getMacBytes()];
	}

	@Override
	public void writeFrame(byte[] payload, int length, boolean finalFrame)
			throws IOException {
		// The length must fit the two-byte field, so MAX_PAYLOAD_LENGTH must stay below 65536.
		if (length < 0 || length > MAX_PAYLOAD_LENGTH)
			throw new IllegalArgumentException();
		// The tag and stream header must come before the first frame.
		writeHeaderIfNeeded();
		byte[] frameHeader = {(byte) (length >> 8), (byte) length,
				(byte) (finalFrame ? 1 : 0)};
		encrypt(frameHeader, frameHeader.length, frameKey,
				frameNonce(frameNumber, false));
		encrypt(payload, length, frameKey, frameNonce(frameNumber, true));
		// One number per frame. The header and payload nonces differ in byte 8, so no nonce
		// repeats under the frame key.
		frameNumber++;
	}

	@Override
	public void flush() throws IOException {
		// Flushing before any frame still writes the tag and the stream header.
		writeHeaderIfNeeded();
		out.flush();
	}

	private void writeHeaderIfNeeded() throws IOException {
		if (headerWritten) return;
		// Set before writing, so if a write fails, later calls will not write the header a second
		// time.
		headerWritten = true;
		if (tag != null) out.write(tag);
		out.write(streamHeaderNonce);
		byte[] plaintext = ByteBuffer.allocate(STREAM_HEADER_PLAINTEXT_LENGTH)
				.putShort((short) PROTOCOL_VERSION).putLong(streamNumber)
				.put(frameKey.getBytes()).array();
		// Only the header uses the random nonce. The frames use counter nonces under the separate
		// frame key.
		encrypt(plaintext, plaintext.length, headerKey, streamHeaderNonce);
	}

	private void encrypt(byte[] plaintext, int length, SecretKey key,
			byte[] nonce) throws IOException {
		try {
			cipher.init(true, key, nonce);
			int n = cipher.process(plaintext, 0, length, ciphertext, 0);
			out.write(ciphertext, 0, n);
		} catch (GeneralSecurityException e) {
			// Unlike in the decrypter, cipher failures here are thrown unchecked instead of as
			// IOException.
			throw new IllegalStateException(e);
		}
	}

	static byte[] frameNonce(long frameNumber, boolean payload) {
		byte[] nonce = new byte[NONCE_LENGTH];
		// NONCE_LENGTH must be at least 9. For example, frame 2's payload nonce is 00 00 00 00 00
		// 00 00 02 01 followed by zeroes.
		ByteBuffer.wrap(nonce).putLong(frameNumber).put((byte) (payload ? 1 : 0));
		return nonce;
	}
}
