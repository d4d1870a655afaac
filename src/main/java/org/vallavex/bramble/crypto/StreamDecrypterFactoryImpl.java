package org.vallavex.bramble.crypto;

import javax.annotation.concurrent.Immutable;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@Immutable
@NotNullByDefault
class StreamDecrypterFactoryImpl implements StreamDecrypterFactory {

	private final Provider<AuthenticatedCipher> cipherProvider;

	StreamDecrypterFactoryImpl(Provider<AuthenticatedCipher> cipherProvider) {
		this.cipherProvider = cipherProvider;
	}
}
