/*
 * Dagger factory that builds SessionParserImpl from a TransportKeyAgreementCrypto provider. The
 * scope metadata is empty, so each get reads the provider and returns a new instance. create keeps
 * the provider for later, while newInstance builds at once from a value a caller already holds.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SessionParserImpl_Factory implements Factory<SessionParserImpl> {
  private final Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider;

  public SessionParserImpl_Factory(Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider) {
    this.transportKeyAgreementCryptoProvider = transportKeyAgreementCryptoProvider;
  }

  @Override
  public SessionParserImpl get() {
    // If the provider throws, no instance is built.
    return newInstance(transportKeyAgreementCryptoProvider.get());
  }

  public static SessionParserImpl_Factory create(Provider<TransportKeyAgreementCrypto> transportKeyAgreementCryptoProvider) {
    // Only keeps the provider; nothing is resolved until get.
    return new SessionParserImpl_Factory(transportKeyAgreementCryptoProvider);
  }

  public static SessionParserImpl newInstance(TransportKeyAgreementCrypto transportKeyAgreementCrypto) {
    // Builds directly from a ready value, with no provider involved.
    return new SessionParserImpl(transportKeyAgreementCrypto);
  }
}
