/*
 * Creates AuthorFactoryImpl objects from a CryptoComponent: get() fetches the component from its
 * provider and passes it to newInstance, which calls the constructor. No instance is kept, so each
 * get() builds a new AuthorFactoryImpl.
 */
package org.vallavex.bramble.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorFactoryImpl_Factory implements Factory<AuthorFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public AuthorFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public AuthorFactoryImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static AuthorFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new AuthorFactoryImpl_Factory(cryptoProvider);
  }

  // Can be called directly with an existing CryptoComponent, without going through a provider.
  public static AuthorFactoryImpl newInstance(CryptoComponent crypto) {
    return new AuthorFactoryImpl(crypto);
  }
}
