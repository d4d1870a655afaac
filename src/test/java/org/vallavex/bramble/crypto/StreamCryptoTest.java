/*
 * Checks that a transport stream written through the stream writer factory decrypts back to the
 * same bytes through the reader factory, and that the reader refuses altered input. Both factories
 * are built from the real crypto component, transport crypto and XSalsa20-Poly1305 cipher, so the
 * tests drive the whole write and read path. write() turns the shared random data into one stream
 * under the fixed context. read() skips the leading tag and decrypts the rest under whichever
 * context it is given.
 */
package org.vallavex.bramble.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.plugin.TorConstants;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.bramble.transport.TransportModule;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamReaderFactoryFactory;
import org.vallavex.bramble.transport.TransportModule_ProvideStreamWriterFactoryFactory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.vallavex.bramble.api.transport.TransportConstants.MAX_PAYLOAD_LENGTH;
import static org.vallavex.bramble.api.transport.TransportConstants.PROTOCOL_VERSION;
import static org.vallavex.bramble.api.transport.TransportConstants.TAG_LENGTH;

class StreamCryptoTest {

	private final CryptoComponent crypto = new CryptoComponentImpl(() -> null,
			new ScryptKdf(System::currentTimeMillis));
	private final TransportCrypto transportCrypto = new TransportCryptoImpl(crypto);
	private final StreamWriterFactory writers = TransportModule_ProvideStreamWriterFactoryFactory
			.provideStreamWriterFactory(new TransportModule(), new StreamEncrypterFactoryImpl(
					crypto, transportCrypto, XSalsa20Poly1305AuthenticatedCipher::new));
	private final StreamReaderFactory readers = TransportModule_ProvideStreamReaderFactoryFactory
			.provideStreamReaderFactory(new TransportModule(), new StreamDecrypterFactoryImpl(
					XSalsa20Poly1305AuthenticatedCipher::new));
	private final StreamContext ctx = context(123);
	/**
	 * Longer than two maximum payloads (2 * MAX_PAYLOAD_LENGTH plus 100 bytes), so the round trip
	 * goes past a second payload's worth of data.
	 */
	private final byte[] data = new byte[MAX_PAYLOAD_LENGTH * 2 + 100];

	StreamCryptoTest() {
		crypto.getSecureRandom().nextBytes(data);
	}

	@Test
	void streamRoundTripsAfterATagOnlyItsKeyGives() throws Exception {
		byte[] stream = write();
		byte[] tag = new byte[TAG_LENGTH];
		// The stream's first TAG_LENGTH bytes must equal the tag built from the context's tag key,
		// the protocol version and stream number 123. Changing only the key, or only the number to
		// 124, must give a different tag.
		transportCrypto.encodeTag(tag, ctx.getTagKey(), PROTOCOL_VERSION, 123);
		assertArrayEquals(tag, Arrays.copyOf(stream, TAG_LENGTH));
		transportCrypto.encodeTag(tag, crypto.generateSecretKey(), PROTOCOL_VERSION, 123);
		assertFalse(Arrays.equals(tag, Arrays.copyOf(stream, TAG_LENGTH)));
		transportCrypto.encodeTag(tag, ctx.getTagKey(), PROTOCOL_VERSION, 124);
		assertFalse(Arrays.equals(tag, Arrays.copyOf(stream, TAG_LENGTH)));
		assertArrayEquals(data, read(stream, ctx));
	}

	@Test
	void contactExchangeStreamNeedsItsHeaderKey() throws Exception {
		SecretKey headerKey = crypto.generateSecretKey();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		OutputStream w = writers.createContactExchangeStreamWriter(out, headerKey);
		w.write(data);
		w.close();
		InputStream r = readers.createContactExchangeStreamReader(
				new ByteArrayInputStream(out.toByteArray()), headerKey);
		// Contact exchange streams have no tag to skip, so the reader gets the whole output and
		// only the header key.
		assertArrayEquals(data, r.readAllBytes());
		InputStream wrongKey = readers.createContactExchangeStreamReader(
				new ByteArrayInputStream(out.toByteArray()), crypto.generateSecretKey());
		// A reader given a fresh key fails on its first read with FormatException instead of
		// returning other bytes.
		assertThrows(FormatException.class, wrongKey::read);
	}

	@Test
	void tamperedTruncatedOrMisnumberedStreamIsRefused() throws Exception {
		byte[] stream = write();
		byte[] tampered = stream.clone();
		// Flipping the low bit of one byte near the end must be caught as a FormatException.
		tampered[tampered.length - 20] ^= 1;
		assertThrows(FormatException.class, () -> read(tampered, ctx));
		byte[] truncated = Arrays.copyOf(stream, stream.length - 10);
		// Dropping the last 10 bytes ends the input early, which shows up as EOFException, not
		// FormatException.
		assertThrows(EOFException.class, () -> read(truncated, ctx));
		// context(124) has the same key bytes as ctx, so this refusal comes from the stream number
		// alone.
		assertThrows(FormatException.class, () -> read(stream, context(124)));
	}

	private StreamContext context(long streamNumber) {
		// Each call builds new key objects with the same contents, so two contexts made here
		// differ only in stream number.
		SecretKey tagKey = new SecretKey(new byte[SecretKey.LENGTH]);
		SecretKey headerKey = new SecretKey(new byte[SecretKey.LENGTH]);
		Arrays.fill(headerKey.getBytes(), (byte) 1);
		return new StreamContext(new ContactId(1), null, TorConstants.ID,
				tagKey, headerKey, streamNumber, false);
	}

	private byte[] write() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Writing 10 bytes, flushing, then writing the rest puts a flush partway through the
		// stream; close() finishes it.
		OutputStream w = writers.createStreamWriter(out, ctx);
		w.write(data, 0, 10);
		w.flush();
		w.write(data, 10, data.length - 10);
		w.close();
		return out.toByteArray();
	}

	private byte[] read(byte[] stream, StreamContext c) throws IOException {
		InputStream in = new ByteArrayInputStream(stream);
		// The stream starts with the tag, and createStreamReader is given the input positioned
		// just after it, so skip must report all TAG_LENGTH bytes.
		assertEquals(TAG_LENGTH, in.skip(TAG_LENGTH));
		InputStream r = readers.createStreamReader(in, c);
		byte[] result = r.readAllBytes();
		// After readAllBytes, the reader must keep reporting end of stream.
		assertEquals(-1, r.read());
		return result;
	}
}
