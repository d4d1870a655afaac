/*
 * Dagger factory that builds a TransportCryptoImpl from a CryptoComponent taken from a provider.
 * get fetches the component and hands it to newInstance, so each call creates a new instance.
 */
package org.vallavex.bramble.crypto;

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
public final class TransportCryptoImpl_Factory implements Factory<TransportCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public TransportCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public TransportCryptoImpl get() {
    // The provider is asked again on every call, so whether the component is shared depends on
    // that provider's scope.
    return newInstance(cryptoProvider.get());
  }

  public static TransportCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new TransportCryptoImpl_Factory(cryptoProvider);
  }

  public static TransportCryptoImpl newInstance(CryptoComponent crypto) {
    return new TransportCryptoImpl(crypto);
  }
}
