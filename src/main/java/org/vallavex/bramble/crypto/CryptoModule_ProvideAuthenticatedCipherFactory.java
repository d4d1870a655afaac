/*
 * Dagger factory for AuthenticatedCipher with no dependencies. Each get() calls
 * CryptoModule.provideAuthenticatedCipher on the stored module and turns a null result into a
 * NullPointerException.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvideAuthenticatedCipherFactory implements Factory<AuthenticatedCipher> {
  private final CryptoModule module;

  /**
   * Only the module is stored, because provideAuthenticatedCipher takes no arguments.
   */
  public CryptoModule_ProvideAuthenticatedCipherFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatedCipher get() {
    return provideAuthenticatedCipher(module);
  }

  public static CryptoModule_ProvideAuthenticatedCipherFactory create(CryptoModule module) {
    return new CryptoModule_ProvideAuthenticatedCipherFactory(module);
  }

  public static AuthenticatedCipher provideAuthenticatedCipher(CryptoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedCipher());
  }
}
