/*
 * Dagger factory for StreamDecrypterFactory, built by CryptoModule.provideStreamDecrypterFactory.
 * Unlike the other factories here, get() passes the AuthenticatedCipher provider itself instead of
 * a fetched cipher, so this factory creates no cipher on its own. When and how often ciphers are
 * fetched is left to the module method and what it returns.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.StreamDecrypterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvideStreamDecrypterFactoryFactory implements Factory<StreamDecrypterFactory> {
  private final CryptoModule module;

  private final Provider<AuthenticatedCipher> cipherProvider;

  public CryptoModule_ProvideStreamDecrypterFactoryFactory(CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public StreamDecrypterFactory get() {
    return provideStreamDecrypterFactory(module, cipherProvider);
  }

  public static CryptoModule_ProvideStreamDecrypterFactoryFactory create(CryptoModule module,
      Provider<AuthenticatedCipher> cipherProvider) {
    return new CryptoModule_ProvideStreamDecrypterFactoryFactory(module, cipherProvider);
  }

  public static StreamDecrypterFactory provideStreamDecrypterFactory(CryptoModule instance,
      Provider<AuthenticatedCipher> cipherProvider) {
    // A null StreamDecrypterFactory from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamDecrypterFactory(cipherProvider));
  }
}
