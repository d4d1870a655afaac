/*
 * Supplies the SessionEncoder binding. Each get() obtains a SessionEncoderImpl from the stored
 * provider and hands it to IntroductionModule.provideSessionEncoder together with the stored
 * module. Because nothing is cached, the provider and the module method run again on every call.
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
public final class IntroductionModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final IntroductionModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderProvider;

  public IntroductionModule_ProvideSessionEncoderFactory(IntroductionModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    this.module = module;
    this.sessionEncoderProvider = sessionEncoderProvider;
  }

  @Override
  public SessionEncoder get() {
    return provideSessionEncoder(module, sessionEncoderProvider.get());
  }

  public static IntroductionModule_ProvideSessionEncoderFactory create(IntroductionModule module,
      Provider<SessionEncoderImpl> sessionEncoderProvider) {
    return new IntroductionModule_ProvideSessionEncoderFactory(module, sessionEncoderProvider);
  }

  /**
   * sessionEncoder is cast from Object to SessionEncoderImpl, so a wrong type throws
   * ClassCastException. A null from the module method causes NullPointerException through
   * checkNotNullFromProvides.
   */
  public static SessionEncoder provideSessionEncoder(IntroductionModule instance,
      Object sessionEncoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder((SessionEncoderImpl) sessionEncoder));
  }
}
