/*
 * Asks its provider for a TransportCryptoImpl on each get and passes it through the module's
 * provideTransportCrypto, which returns it as the TransportCrypto binding.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideTransportCryptoFactory implements Factory<TransportCrypto> {
  private final CryptoModule module;

  // Supplies the implementation, which is resolved only inside get.
  private final Provider<TransportCryptoImpl> transportCryptoImplProvider;

  public CryptoModule_ProvideTransportCryptoFactory(CryptoModule module, Provider<TransportCryptoImpl> transportCryptoImplProvider) {
    this.module = module;
    this.transportCryptoImplProvider = transportCryptoImplProvider;
  }

  @Override
  public TransportCrypto get() {
    // No scope is applied here, so each call yields whatever the implementation provider gives.
    return provideTransportCrypto(module, transportCryptoImplProvider.get());
  }

  public static CryptoModule_ProvideTransportCryptoFactory create(CryptoModule module, Provider<TransportCryptoImpl> transportCryptoImplProvider) {
    return new CryptoModule_ProvideTransportCryptoFactory(module, transportCryptoImplProvider);
  }

  public static TransportCrypto provideTransportCrypto(CryptoModule instance, TransportCryptoImpl transportCryptoImpl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportCrypto(transportCryptoImpl));
  }
}
