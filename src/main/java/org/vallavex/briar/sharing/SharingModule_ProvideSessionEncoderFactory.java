/*
 * Binds SessionEncoder for the Dagger graph by handing a SessionEncoderImpl from its provider to
 * SharingModule.provideSessionEncoder on every get(). create builds the factory from a module and
 * a provider. The static provideSessionEncoder runs the same module call without a factory
 * instance.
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
public final class SharingModule_ProvideSessionEncoderFactory implements Factory<SessionEncoder> {
  private final SharingModule module;

  private final Provider<SessionEncoderImpl> sessionEncoderImplProvider;

  public SharingModule_ProvideSessionEncoderFactory(SharingModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    this.module = module;
    this.sessionEncoderImplProvider = sessionEncoderImplProvider;
  }

  @Override
  public SessionEncoder get() {
    // Each get() takes a new value from the provider; this factory keeps no encoder of its own.
    return provideSessionEncoder(module, sessionEncoderImplProvider.get());
  }

  public static SharingModule_ProvideSessionEncoderFactory create(SharingModule module, Provider<SessionEncoderImpl> sessionEncoderImplProvider) {
    return new SharingModule_ProvideSessionEncoderFactory(module, sessionEncoderImplProvider);
  }

  public static SessionEncoder provideSessionEncoder(SharingModule instance, SessionEncoderImpl sessionEncoderImpl) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionEncoder(sessionEncoderImpl));
  }
}
