/*
 * Dagger factory for CryptoComponentImpl. get() fetches a SecureRandomProvider and a
 * PasswordBasedKdf from the stored providers and hands them to newInstance, which constructs a new
 * CryptoComponentImpl on every call.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.SecureRandomProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoComponentImpl_Factory implements Factory<CryptoComponentImpl> {
  private final Provider<SecureRandomProvider> secureRandomProvider;

  /**
   * Supplies the key-derivation object that newInstance receives as an Object and casts back.
   */
  private final Provider<PasswordBasedKdf> passwordBasedKdfProvider;

  public CryptoComponentImpl_Factory(Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    this.secureRandomProvider = secureRandomProvider;
    this.passwordBasedKdfProvider = passwordBasedKdfProvider;
  }

  @Override
  public CryptoComponentImpl get() {
    return newInstance(secureRandomProvider.get(), passwordBasedKdfProvider.get());
  }

  public static CryptoComponentImpl_Factory create(Provider<SecureRandomProvider> secureRandomProvider,
      Provider<PasswordBasedKdf> passwordBasedKdfProvider) {
    return new CryptoComponentImpl_Factory(secureRandomProvider, passwordBasedKdfProvider);
  }

  /**
   * passwordBasedKdf is typed Object and cast to PasswordBasedKdf, so a value of another type
   * fails with ClassCastException at run time instead of failing to compile.
   */
  public static CryptoComponentImpl newInstance(SecureRandomProvider secureRandomProvider,
      Object passwordBasedKdf) {
    return new CryptoComponentImpl(secureRandomProvider, (PasswordBasedKdf) passwordBasedKdf);
  }
}
