/*
 * Wraps an incoming InputStream in a StreamReaderImpl that pulls decrypted frames from a
 * StreamDecrypter made by the injected factory. The two methods differ only in how the decrypter
 * is keyed: a StreamContext for ordinary streams, or a lone header key for contact exchange. The
 * only field is final, so calls share no changing state.
 */
package org.vallavex.bramble.transport;

import java.io.InputStream;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class StreamReaderFactoryImpl implements StreamReaderFactory {

	private final StreamDecrypterFactory streamDecrypterFactory;

	StreamReaderFactoryImpl(StreamDecrypterFactory streamDecrypterFactory) {
		this.streamDecrypterFactory = streamDecrypterFactory;
	}

	@Override
	public InputStream createStreamReader(InputStream in,
			StreamContext ctx) {
		// Each call builds a new decrypter and a new reader over the stream it is given, so two
		// readers never share a frame buffer.
		return new StreamReaderImpl(
				streamDecrypterFactory.createStreamDecrypter(in, ctx));
	}

	@Override
	public InputStream createContactExchangeStreamReader(InputStream in,
			SecretKey headerKey) {
		return new StreamReaderImpl(
				streamDecrypterFactory.createContactExchangeStreamDecrypter(in, headerKey));
	}
}
