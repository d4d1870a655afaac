/*
 * Dagger factory for the SessionEncoder binding: get() asks its provider for a SessionEncoderImpl
 * and routes it through the module's provideSessionEncoder via the static helper below. Its empty
 * ScopeMetadata means the factory keeps no instance between calls.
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
public final class TransportKeyAgreementModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final TransportKeyAgreementModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderImplProvider;

  public TransportKeyAgreementModule_ProvideSessionEncoderFactory(TransportKeyAgreementModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    this.module = module;
    this.sessionEncoderImplProvider = sessionEncoderImplProvider;
  }

  @Override
  public SessionEncoder get() {
    return provideSessionEncoder(module, sessionEncoderImplProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideSessionEncoderFactory create(TransportKeyAgreementModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    return new TransportKeyAgreementModule_ProvideSessionEncoderFactory(module, sessionEncoderImplProvider);
  }

  public static SessionEncoder provideSessionEncoder(TransportKeyAgreementModule instance, SessionEncoderImpl sessionEncoderImpl) {
    // The module method's result is checked by checkNotNullFromProvides, which throws
    // NullPointerException on null; the module simply returns the impl it received.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder(sessionEncoderImpl));
  }
}
