/*
 * Dagger factory for TransportKeyAgreementCryptoImpl: get() takes a CryptoComponent from the
 * stored provider and builds the object through newInstance, while the static create() and
 * newInstance() let a component make the factory or the object directly.
 */
package org.vallavex.bramble.transport.agreement;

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
public final class TransportKeyAgreementCryptoImpl_Factory implements Factory<TransportKeyAgreementCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public TransportKeyAgreementCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public TransportKeyAgreementCryptoImpl get() {
    // Asks the provider and constructs anew on every call; with empty ScopeMetadata, nothing is
    // cached here.
    return newInstance(cryptoProvider.get());
  }

  public static TransportKeyAgreementCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new TransportKeyAgreementCryptoImpl_Factory(cryptoProvider);
  }

  public static TransportKeyAgreementCryptoImpl newInstance(CryptoComponent crypto) {
    return new TransportKeyAgreementCryptoImpl(crypto);
  }
}
