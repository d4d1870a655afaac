/*
 * Supplies the IntroductionValidator binding by calling IntroductionModule.provideValidator. Its
 * five arguments are a validation manager, a message encoder, a metadata encoder, a client helper
 * and a clock. The message encoder comes from a Provider of the MessageEncoder interface, so it is
 * whatever that binding supplies, not a MessageEncoderImpl requested directly. get() takes one
 * value from each provider and requires a non-null result from the module.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;

/**
 * ScopeMetadata records the Singleton scope, yet get() calls provideValidator again on every call.
 * Only a caching wrapper around this factory would keep a single validator.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideValidatorFactory implements Factory<IntroductionValidator> {
  private final IntroductionModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the module and the five providers without calling or checking them. A missing
   * dependency shows up only when get() runs.
   */
  public IntroductionModule_ProvideValidatorFactory(IntroductionModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MetadataEncoder> metadataEncoderProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Arguments are evaluated left to right, so validationManagerProvider is asked first and
   * clockProvider last. If any provider throws, the ones after it are skipped and no validator is
   * built.
   */
  @Override
  public IntroductionValidator get() {
    return provideValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), metadataEncoderProvider.get(), clientHelperProvider.get(), clockProvider.get());
  }

  public static IntroductionModule_ProvideValidatorFactory create(IntroductionModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<MetadataEncoder> metadataEncoderProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    return new IntroductionModule_ProvideValidatorFactory(module, validationManagerProvider, messageEncoderProvider, metadataEncoderProvider, clientHelperProvider, clockProvider);
  }

  /**
   * Only messageEncoder is typed Object; it is cast to MessageEncoder before the module call, so a
   * wrong type throws ClassCastException. checkNotNullFromProvides turns a null result from
   * provideValidator into a NullPointerException.
   */
  public static IntroductionValidator provideValidator(IntroductionModule instance,
      ValidationManager validationManager, Object messageEncoder,
      MetadataEncoder metadataEncoder, ClientHelper clientHelper, Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidator(validationManager, (MessageEncoder) messageEncoder, metadataEncoder, clientHelper, clock));
  }
}
