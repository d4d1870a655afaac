/*
 * Dagger factory for the Singleton-scoped CryptoComponent binding, delegating to
 * CryptoModule.provideCryptoComponent with a SecureRandomProvider and a ScryptKdf. get() fetches
 * both each time and calls the module method again, and a null return becomes a
 * NullPointerException.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvideCryptoComponentFactory implements Factory<CryptoComponent> {
  private final CryptoModule module;

  private final Provider<SecureRandomProvider> secureRandomProvider;

  /**
   * Although it is named for a password-based KDF, this provider is typed to ScryptKdf, the
   * concrete type the module method receives.
   */
  private final Provider<ScryptKdf> passwordBasedKdfProvider;

  public CryptoModule_ProvideCryptoComponentFactory(CryptoModule module,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<ScryptKdf> passwordBasedKdfProvider) {
    this.module = module;
    this.secureRandomProvider = secureRandomProvider;
    this.passwordBasedKdfProvider = passwordBasedKdfProvider;
  }

  @Override
  public CryptoComponent get() {
    return provideCryptoComponent(module, secureRandomProvider.get(), passwordBasedKdfProvider.get());
  }

  public static CryptoModule_ProvideCryptoComponentFactory create(CryptoModule module,
      Provider<SecureRandomProvider> secureRandomProvider,
      Provider<ScryptKdf> passwordBasedKdfProvider) {
    return new CryptoModule_ProvideCryptoComponentFactory(module, secureRandomProvider, passwordBasedKdfProvider);
  }

  public static CryptoComponent provideCryptoComponent(CryptoModule instance,
      SecureRandomProvider secureRandomProvider, Object passwordBasedKdf) {
    // passwordBasedKdf arrives as Object and is cast to ScryptKdf, so any other type fails with
    // ClassCastException before the module is called.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoComponent(secureRandomProvider, (ScryptKdf) passwordBasedKdf));
  }
}
