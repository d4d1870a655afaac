/*
 * Dagger factory for the SessionParser binding: each get() takes a fresh value from the
 * SessionParserImpl provider and passes it through the module's provideSessionParser by way of the
 * static helper. Empty ScopeMetadata, so nothing is held between calls.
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
public final class TransportKeyAgreementModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final TransportKeyAgreementModule module;

  private final Provider<SessionParserImpl> sessionParserImplProvider;

  public TransportKeyAgreementModule_ProvideSessionParserFactory(TransportKeyAgreementModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    this.module = module;
    this.sessionParserImplProvider = sessionParserImplProvider;
  }

  @Override
  public SessionParser get() {
    return provideSessionParser(module, sessionParserImplProvider.get());
  }

  public static TransportKeyAgreementModule_ProvideSessionParserFactory create(TransportKeyAgreementModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    return new TransportKeyAgreementModule_ProvideSessionParserFactory(module, sessionParserImplProvider);
  }

  public static SessionParser provideSessionParser(TransportKeyAgreementModule instance, SessionParserImpl sessionParserImpl) {
    // Null from the module method would make checkNotNullFromProvides throw NullPointerException;
    // the module returns the impl it was given unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser(sessionParserImpl));
  }
}
