/*
 * Dagger factory for the TransportKeyAgreementCrypto binding: get() asks its provider for a
 * TransportKeyAgreementCryptoImpl, then the static helper passes it to the module's
 * provideTransportKeyAgreementCrypto and checks the result. create() only stores the module and
 * provider, so nothing is built until get(). With empty ScopeMetadata the factory keeps no
 * instance.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory implements Factory<TransportKeyAgreementCrypto> {
  private final TransportKeyAgreementModule module;

  private final Provider<TransportKeyAgreementCryptoImpl> transportKeyAgreementCryptoImplProvider;

  public TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory(TransportKeyAgreementModule module, Provider<TransportKeyAgreementCryptoImpl> transportKeyAgreementCryptoImplProvider) {
    this.module = module;
    this.transportKeyAgreementCryptoImplProvider = transportKeyAgreementCryptoImplProvider;
  }

  @Override
  public TransportKeyAgreementCrypto get() {
    // Asks the impl provider on every call, so the number of crypto objects depends on that
    // provider alone.
    return provideTransportKeyAgreementCrypto(module, transportKeyAgreementCryptoImplProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory create(TransportKeyAgreementModule module, Provider<TransportKeyAgreementCryptoImpl> transportKeyAgreementCryptoImplProvider) {
    return new TransportKeyAgreementModule_ProvideTransportKeyAgreementCryptoFactory(module, transportKeyAgreementCryptoImplProvider);
  }

  public static TransportKeyAgreementCrypto provideTransportKeyAgreementCrypto(TransportKeyAgreementModule instance, TransportKeyAgreementCryptoImpl transportKeyAgreementCryptoImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; the
    // module returns its argument.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportKeyAgreementCrypto(transportKeyAgreementCryptoImpl));
  }
}
