/*
 * Dagger factory that binds KeyAgreementCrypto to KeyAgreementCryptoImpl through
 * CryptoModule.provideKeyAgreementCrypto. Each get() fetches an implementation from its provider
 * and passes it to the module method, then returns that method's non-null result.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.KeyAgreementCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvideKeyAgreementCryptoFactory implements Factory<KeyAgreementCrypto> {
  private final CryptoModule module;

  /**
   * Supplies the concrete KeyAgreementCryptoImpl that the module method receives.
   */
  private final Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider;

  public CryptoModule_ProvideKeyAgreementCryptoFactory(CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    this.module = module;
    this.keyAgreementCryptoProvider = keyAgreementCryptoProvider;
  }

  @Override
  public KeyAgreementCrypto get() {
    return provideKeyAgreementCrypto(module, keyAgreementCryptoProvider.get());
  }

  public static CryptoModule_ProvideKeyAgreementCryptoFactory create(CryptoModule module,
      Provider<KeyAgreementCryptoImpl> keyAgreementCryptoProvider) {
    return new CryptoModule_ProvideKeyAgreementCryptoFactory(module, keyAgreementCryptoProvider);
  }

  /**
   * keyAgreementCrypto is typed Object and cast to KeyAgreementCryptoImpl, so a wrong type fails
   * with ClassCastException, and a null result from the module fails with NullPointerException.
   */
  public static KeyAgreementCrypto provideKeyAgreementCrypto(CryptoModule instance,
      Object keyAgreementCrypto) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyAgreementCrypto((KeyAgreementCryptoImpl) keyAgreementCrypto));
  }
}
