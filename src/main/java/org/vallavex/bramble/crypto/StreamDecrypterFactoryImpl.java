/*
 * Creates stream decrypters, each with a fresh cipher from the provider. Normal streams take their
 * number and header key from the stream context, while contact exchange streams use stream number
 * 0 with a given header key.
 */
package org.vallavex.bramble.crypto;

import java.io.InputStream;

import javax.annotation.concurrent.Immutable;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.StreamDecrypter;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class StreamDecrypterFactoryImpl implements StreamDecrypterFactory {

	private final Provider<AuthenticatedCipher> cipherProvider;

	StreamDecrypterFactoryImpl(Provider<AuthenticatedCipher> cipherProvider) {
		this.cipherProvider = cipherProvider;
	}

	@Override
	public StreamDecrypter createStreamDecrypter(InputStream in,
			StreamContext ctx) {
		return new StreamDecrypterImpl(in, cipherProvider.get(),
				ctx.getStreamNumber(), ctx.getHeaderKey());
	}

	@Override
	public StreamDecrypter createContactExchangeStreamDecrypter(InputStream in,
			SecretKey headerKey) {
		// Stream number 0 matches what the encrypter factory writes for contact exchange streams.
		return new StreamDecrypterImpl(in, cipherProvider.get(), 0, headerKey);
	}
}
