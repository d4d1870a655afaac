/*
 * Yields a SessionParser for the Dagger graph. Each get() pulls a SessionParserImpl from the
 * provider and lets SharingModule.provideSessionParser return it as the interface. create and the
 * static provideSessionParser expose the same path to callers that hold the module.
 */
package org.vallavex.briar.sharing;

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
public final class SharingModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final SharingModule module;

  private final Provider<SessionParserImpl> sessionParserImplProvider;

  public SharingModule_ProvideSessionParserFactory(SharingModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    this.module = module;
    this.sessionParserImplProvider = sessionParserImplProvider;
  }

  @Override
  public SessionParser get() {
    // The provider is asked again on each call, since this factory stores no parser.
    return provideSessionParser(module, sessionParserImplProvider.get());
  }

  public static SharingModule_ProvideSessionParserFactory create(SharingModule module, Provider<SessionParserImpl> sessionParserImplProvider) {
    return new SharingModule_ProvideSessionParserFactory(module, sessionParserImplProvider);
  }

  public static SessionParser provideSessionParser(SharingModule instance, SessionParserImpl sessionParserImpl) {
    // If the module method returns null, an exception is thrown rather than a null parser handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser(sessionParserImpl));
  }
}
