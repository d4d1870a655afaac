/*
 * Supplies an AvatarValidator by passing four dependencies taken from providers into
 * AvatarModule.provideAvatarValidator. The providers are stored at construction and read only
 * inside get(), so building the factory resolves nothing. Each get() fetches fresh dependency
 * values and calls the module method again. This class keeps no result between calls, so the
 * singleton scope in its annotation is not applied here.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_ProvideAvatarValidatorFactory implements Factory<AvatarValidator> {
  // Module whose provideAvatarValidator builds the result. It is not wrapped in a provider, so the
  // same module object serves every get().
  private final AvatarModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public AvatarModule_ProvideAvatarValidatorFactory(AvatarModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.bdfReaderFactoryProvider = bdfReaderFactoryProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AvatarValidator get() {
    // Java evaluates arguments left to right, so the providers run in this order: validation
    // manager, reader factory, metadata encoder, clock. All four run before the module method; if
    // any throws, no validator is built.
    return provideAvatarValidator(module, validationManagerProvider.get(), bdfReaderFactoryProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static AvatarModule_ProvideAvatarValidatorFactory create(AvatarModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new AvatarModule_ProvideAvatarValidatorFactory(module, validationManagerProvider, bdfReaderFactoryProvider, metadataEncoderProvider, clockProvider);
  }

  // Static form that needs no factory instance. If the module method returns null,
  // checkNotNullFromProvides throws NullPointerException instead of handing null on.
  public static AvatarValidator provideAvatarValidator(AvatarModule instance,
      ValidationManager validationManager, BdfReaderFactory bdfReaderFactory,
      MetadataEncoder metadataEncoder, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarValidator(validationManager, bdfReaderFactory, metadataEncoder, clock));
  }
}
