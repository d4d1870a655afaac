/*
 * Dagger factory that obtains a SecureRandom by calling CryptoModule.getSecureRandom with the
 * current CryptoComponent. Each get() fetches the component from its provider and calls the module
 * method again. Whether that returns a shared SecureRandom or a new one is decided by the module.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_GetSecureRandomFactory implements Factory<SecureRandom> {
  private final CryptoModule module;

  private final Provider<CryptoComponent> cryptoProvider;

  public CryptoModule_GetSecureRandomFactory(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    this.module = module;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SecureRandom get() {
    return getSecureRandom(module, cryptoProvider.get());
  }

  public static CryptoModule_GetSecureRandomFactory create(CryptoModule module,
      Provider<CryptoComponent> cryptoProvider) {
    return new CryptoModule_GetSecureRandomFactory(module, cryptoProvider);
  }

  public static SecureRandom getSecureRandom(CryptoModule instance, CryptoComponent crypto) {
    // A null SecureRandom from the module becomes a NullPointerException rather than being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.getSecureRandom(crypto));
  }
}
