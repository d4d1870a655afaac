/*
 * Dagger factory that builds PendingContactFactoryImpl from a CryptoComponent and a Clock. Each
 * get() call fetches both from their providers and constructs a new instance, while create and the
 * constructor only hold the providers.
 */
package org.vallavex.bramble.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingContactFactoryImpl_Factory implements Factory<PendingContactFactoryImpl> {
  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<Clock> clockProvider;

  public PendingContactFactoryImpl_Factory(Provider<CryptoComponent> cryptoProvider,
      Provider<Clock> clockProvider) {
    this.cryptoProvider = cryptoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PendingContactFactoryImpl get() {
    // The crypto component is fetched before the clock, matching the constructor's parameter
    // order.
    return newInstance(cryptoProvider.get(), clockProvider.get());
  }

  public static PendingContactFactoryImpl_Factory create(Provider<CryptoComponent> cryptoProvider,
      Provider<Clock> clockProvider) {
    return new PendingContactFactoryImpl_Factory(cryptoProvider, clockProvider);
  }

  /**
   * Construction path shared with get(), usable directly with values that are already built.
   */
  public static PendingContactFactoryImpl newInstance(CryptoComponent crypto, Clock clock) {
    return new PendingContactFactoryImpl(crypto, clock);
  }
}
