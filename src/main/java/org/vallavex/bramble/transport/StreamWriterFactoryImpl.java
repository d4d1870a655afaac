/*
 * Wraps an outgoing OutputStream in a StreamWriterImpl that hands full or flushed payloads to a
 * StreamEncrypter made by the injected factory. The two methods differ only in how the encrypter
 * is keyed: a StreamContext for ordinary streams, or a lone header key for contact exchange. The
 * only field is final, so calls share no changing state.
 */
package org.vallavex.bramble.transport;

import java.io.OutputStream;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class StreamWriterFactoryImpl implements StreamWriterFactory {

	private final StreamEncrypterFactory streamEncrypterFactory;

	StreamWriterFactoryImpl(StreamEncrypterFactory streamEncrypterFactory) {
		this.streamEncrypterFactory = streamEncrypterFactory;
	}

	@Override
	public OutputStream createStreamWriter(OutputStream out,
			StreamContext ctx) {
		// Each call builds a new encrypter and a new writer, so separate writers never share a
		// payload buffer.
		return new StreamWriterImpl(
				streamEncrypterFactory.createStreamEncrypter(out, ctx));
	}

	@Override
	public OutputStream createContactExchangeStreamWriter(OutputStream out,
			SecretKey headerKey) {
		return new StreamWriterImpl(
				streamEncrypterFactory.createContactExchangeStreamEncrypter(out, headerKey));
	}
}
