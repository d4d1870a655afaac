/*
 * Supplies the PrivateMessageValidator binding from MessagingModule.getValidator, which takes a
 * validation manager, a BDF reader factory, a metadata encoder and a clock. get() resolves the
 * four providers in that order and hands them, with the held module, to the static getValidator.
 * getValidator rejects a null result from the module.
 */
package org.vallavex.briar.messaging;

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

/**
 * Singleton scope is only recorded here; get() keeps no instance and calls the module method every
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingModule_GetValidatorFactory implements Factory<PrivateMessageValidator> {
  // Held directly and shared by every get() call, so any module state persists across calls.
  private final MessagingModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<BdfReaderFactory> bdfReaderFactoryProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  public MessagingModule_GetValidatorFactory(MessagingModule module,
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
  public PrivateMessageValidator get() {
    // If a provider throws, the later ones are not asked and the module method is not called.
    return getValidator(module, validationManagerProvider.get(), bdfReaderFactoryProvider.get(), metadataEncoderProvider.get(), clockProvider.get());
  }

  public static MessagingModule_GetValidatorFactory create(MessagingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<BdfReaderFactory> bdfReaderFactoryProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider) {
    return new MessagingModule_GetValidatorFactory(module, validationManagerProvider, bdfReaderFactoryProvider, metadataEncoderProvider, clockProvider);
  }

  public static PrivateMessageValidator getValidator(MessagingModule instance,
      ValidationManager validationManager, BdfReaderFactory bdfReaderFactory,
      MetadataEncoder metadataEncoder, Clock clock) {
    // All parameters are passed with their declared types, so no cast is needed. A null return
    // raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getValidator(validationManager, bdfReaderFactory, metadataEncoder, clock));
  }
}
