/*
 * Supplies the SessionParser binding. On each get() it takes a SessionParserImpl from its provider
 * and passes it to IntroductionModule.provideSessionParser. The factory stores only the module and
 * the provider, and it keeps no result between calls.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideSessionParserFactory implements Factory<SessionParser> {
  private final IntroductionModule module;

  private final Provider<SessionParserImpl> sessionParserProvider;

  public IntroductionModule_ProvideSessionParserFactory(IntroductionModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    this.module = module;
    this.sessionParserProvider = sessionParserProvider;
  }

  @Override
  public SessionParser get() {
    return provideSessionParser(module, sessionParserProvider.get());
  }

  public static IntroductionModule_ProvideSessionParserFactory create(IntroductionModule module,
      Provider<SessionParserImpl> sessionParserProvider) {
    return new IntroductionModule_ProvideSessionParserFactory(module, sessionParserProvider);
  }

  /**
   * The Object argument is cast to SessionParserImpl before the module call.
   * checkNotNullFromProvides rejects a null module result with NullPointerException, so callers
   * never get null.
   */
  public static SessionParser provideSessionParser(IntroductionModule instance,
      Object sessionParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionParser((SessionParserImpl) sessionParser));
  }
}
