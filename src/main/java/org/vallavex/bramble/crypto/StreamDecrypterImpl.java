/*
 * Decrypts a stream frame by frame. The first readFrame call reads the stream header nonce,
 * decrypts the header with the header key, checks its version and stream number, and takes the
 * frame key from it. Each call then decrypts a three-byte frame header and the payload it
 * announces, with nonces built from the running frame number.
 */
package org.vallavex.bramble.crypto;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;
import static org.vallavex.bramble.api.transport.TransportConstants.PROTOCOL_VERSION;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.FRAME_HEADER_PLAINTEXT_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.NONCE_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.STREAM_HEADER_PLAINTEXT_LENGTH;
import static org.vallavex.bramble.crypto.StreamEncrypterImpl.frameNonce;

/**
 * Reads the format that {@link StreamEncrypterImpl} writes.
 */
@NotThreadSafe
@NotNullByDefault
class StreamDecrypterImpl implements StreamDecrypter {

	private final DataInputStream in;
	private final AuthenticatedCipher cipher;
	private final long streamNumber;
	private final SecretKey headerKey;
	/**
	 * Scratch buffer for one encrypted block, sized for the largest payload plus its MAC and
	 * reused by every decrypt call.
	 */
	private final byte[] ciphertext;
	@Nullable
	private SecretKey frameKey = null;
	private long frameNumber = 0;
	private boolean finalFrame = false;

	StreamDecrypterImpl(InputStream in, AuthenticatedCipher cipher,
			long streamNumber, SecretKey headerKey) {
		this.in = new DataInputStream(in);
		this.cipher = cipher;
		this.streamNumber = streamNumber;
		this.headerKey = headerKey;
		ciphertext = new byte[MAX_PAYLOAD_LENGTH + cipher.getMacBytes()];
	}

	@Override
	public int readFrame(byte[] payload) throws IOException {
		// After the final flag has been seen, no more input is read.
		if (finalFrame) return -1;
		SecretKey key = frameKey;
		if (key == null) key = frameKey = readStreamHeader();
		byte[] header = new byte[FRAME_HEADER_PLAINTEXT_LENGTH];
		decrypt(header.length, key, frameNonce(frameNumber, false), header);
		// Big-endian length: header bytes 0x01 and 0x2C give 300.
		int length = ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);
		// The flag byte may only be 0 or 1.
		if (length > MAX_PAYLOAD_LENGTH || (header[2] & 0xFE) != 0)
			throw new FormatException();
		// The payload array must hold at least length bytes.
		decrypt(length, key, frameNonce(frameNumber, true), payload);
		frameNumber++;
		finalFrame = header[2] == 1;
		return length;
	}

	private SecretKey readStreamHeader() throws IOException {
		byte[] nonce = new byte[NONCE_LENGTH];
		in.readFully(nonce);
		byte[] plaintext = new byte[STREAM_HEADER_PLAINTEXT_LENGTH];
		decrypt(plaintext.length, headerKey, nonce, plaintext);
		ByteBuffer b = ByteBuffer.wrap(plaintext);
		// A header for another protocol version or stream number is rejected as malformed.
		if (b.getShort() != PROTOCOL_VERSION || b.getLong() != streamNumber)
			throw new FormatException();
		byte[] key = new byte[SecretKey.LENGTH];
		b.get(key);
		return new SecretKey(key);
	}

	/**
	 * Reads the ciphertext of the given plaintext length and decrypts it.
	 */
	private void decrypt(int length, SecretKey key, byte[] nonce, byte[] out)
			throws IOException {
		// For example, a 3-byte frame header reads 3 bytes plus the MAC length.
		int ciphertextLength = length + cipher.getMacBytes();
		in.readFully(ciphertext, 0, ciphertextLength);
		try {
			cipher.init(false, key, nonce);
			cipher.process(ciphertext, 0, ciphertextLength, out, 0);
		} catch (GeneralSecurityException e) {
			throw new FormatException();
		}
	}
}
