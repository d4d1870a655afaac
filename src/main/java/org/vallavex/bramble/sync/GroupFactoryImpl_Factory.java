/*
 * Builds GroupFactoryImpl objects from a CryptoComponent. get() asks the stored provider for the
 * crypto component and hands it to newInstance, which calls the constructor. No scope is recorded
 * and nothing is cached, so each get() returns a new GroupFactoryImpl that holds whatever
 * component the provider returned on that call.
 */
package org.vallavex.bramble.sync;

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
public final class GroupFactoryImpl_Factory implements Factory<GroupFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public GroupFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public GroupFactoryImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static GroupFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new GroupFactoryImpl_Factory(cryptoProvider);
  }

  public static GroupFactoryImpl newInstance(CryptoComponent crypto) {
    return new GroupFactoryImpl(crypto);
  }
}
