/*
 * Dagger Factory for RendezvousCryptoImpl. Each get() takes the current CryptoComponent from its
 * provider and builds a new instance through newInstance, which also lets the implementation be
 * constructed directly from a CryptoComponent. create wraps a provider in a new factory.
 */
package org.vallavex.bramble.rendezvous;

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
public final class RendezvousCryptoImpl_Factory implements Factory<RendezvousCryptoImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  public RendezvousCryptoImpl_Factory(Provider<CryptoComponent> cryptoProvider) {
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public RendezvousCryptoImpl get() {
    return newInstance(cryptoProvider.get());
  }

  public static RendezvousCryptoImpl_Factory create(Provider<CryptoComponent> cryptoProvider) {
    return new RendezvousCryptoImpl_Factory(cryptoProvider);
  }

  public static RendezvousCryptoImpl newInstance(CryptoComponent crypto) {
    return new RendezvousCryptoImpl(crypto);
  }
}
