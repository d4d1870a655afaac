/*
 * Builds a stream encrypter factory through the module's provides method on each get call. It
 * first resolves the crypto component and transport crypto from their providers, and it passes the
 * cipher provider through unresolved.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.StreamEncrypterFactory;
import org.vallavex.bramble.api.crypto.TransportCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideStreamEncrypterFactoryFactory implements Factory<StreamEncrypterFactory> {
  // The module instance whose provides method does the construction.
  private final CryptoModule module;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamEncrypterFactoryFactory(CryptoModule module, Provider<CryptoComponent> cryptoProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamEncrypterFactory get() {
    // Only the cipher goes through as a provider, so the encrypter factory can draw a fresh cipher
    // per stream; the other two are resolved now.
    return provideStreamEncrypterFactory(module, cryptoProvider.get(), transportCryptoProvider.get(), cipherProvider);
  }

  // Static creation keeps the providers unresolved until get is called.
  public static CryptoModule_ProvideStreamEncrypterFactoryFactory create(CryptoModule module, Provider<CryptoComponent> cryptoProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamEncrypterFactoryFactory(module, cryptoProvider, transportCryptoProvider, cipherProvider);
  }

  public static StreamEncrypterFactory provideStreamEncrypterFactory(CryptoModule instance, CryptoComponent crypto, TransportCrypto transportCrypto, Provider<AuthenticatedCipher> cipher) {
    // checkNotNullFromProvides throws if the module method returns null, since the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamEncrypterFactory(crypto, transportCrypto, cipher));
  }
}
