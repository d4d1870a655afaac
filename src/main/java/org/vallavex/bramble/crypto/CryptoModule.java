/*
 * Binds the crypto interfaces to their implementations; the crypto component is a singleton built
 * with scrypt as its password-based KDF, and both stream factories receive a cipher provider
 * rather than one cipher.
 */
package org.vallavex.bramble.crypto;

import dagger.Module;
import dagger.Provides;

import java.security.SecureRandom;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.system.SecureRandomProvider;

@Module
public class CryptoModule {

	/**
	 * Randomness is taken from the crypto component's getSecureRandom rather than from a new
	 * generator.
	 */
	@Provides
	SecureRandom getSecureRandom(CryptoComponent crypto) {
		return crypto.getSecureRandom();
	}

	/**
	 * Unscoped, so each request yields a new cipher, which lets every stream made by the factories
	 * below hold its own.
	 */
	@Provides
	AuthenticatedCipher provideAuthenticatedCipher() {
		return new XSalsa20Poly1305AuthenticatedCipher();
	}

	@Provides
	@Singleton
	CryptoComponent provideCryptoComponent(SecureRandomProvider secureRandomProvider,
			ScryptKdf passwordBasedKdf) {
		return new CryptoComponentImpl(secureRandomProvider, passwordBasedKdf);
	}

	/**
	 * This binding and provideTransportCrypto return the injected implementation unchanged.
	 */
	@Provides
	KeyAgreementCrypto provideKeyAgreementCrypto(KeyAgreementCryptoImpl keyAgreementCrypto) {
		return keyAgreementCrypto;
	}

	@Provides
	PasswordStrengthEstimator providePasswordStrengthEstimator() {
		return new PasswordStrengthEstimatorImpl();
	}

	@Provides
	StreamDecrypterFactory provideStreamDecrypterFactory(Provider<AuthenticatedCipher> cipherProvider) {
		return new StreamDecrypterFactoryImpl(cipherProvider);
	}

	@Provides
	StreamEncrypterFactory provideStreamEncrypterFactory(CryptoComponent crypto,
			TransportCrypto transportCrypto,
			Provider<AuthenticatedCipher> cipher) {
		return new StreamEncrypterFactoryImpl(crypto, transportCrypto, cipher);
	}

	@Provides
	TransportCrypto provideTransportCrypto(TransportCryptoImpl transportCryptoImpl) {
		return transportCryptoImpl;
	}
}
