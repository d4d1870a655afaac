/*
 * Supplies the BlogSharingValidator binding for Dagger. It holds the module and seven providers,
 * one of them a MessageEncoder. get() resolves them all on each call and hands them to
 * SharingModule.provideBlogSharingValidator, whose non-null result becomes the validator. The
 * static helper performs the same delegation for already-resolved arguments.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;

/**
 * The Singleton scope is recorded only as metadata, and no instance is kept here, so a direct
 * get() on this factory builds a new validator through the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharingModule_ProvideBlogSharingValidatorFactory implements Factory<BlogSharingValidator> {
  private final SharingModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  // This MessageEncoder provider is the one whose value reaches the static helper as Object before
  // being cast back.
  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  // The seven providers are only stored, and none is queried until get(), so their targets do not
  // need to be ready when the factory is constructed.
  public SharingModule_ProvideBlogSharingValidatorFactory(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BlogSharingValidator get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from any of them stops the rest and skips the module call.
    return provideBlogSharingValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), blogFactoryProvider.get(), featureFlagsProvider.get());
  }

  // Builds a factory exactly as the constructor does, and the provider order must match the
  // constructor's parameter list.
  public static SharingModule_ProvideBlogSharingValidatorFactory create(SharingModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<MessageEncoder> messageEncoderProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingModule_ProvideBlogSharingValidatorFactory(module, validationManagerProvider, messageEncoderProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, blogFactoryProvider, featureFlagsProvider);
  }

  // messageEncoder is typed Object and is cast to MessageEncoder in the body, so any other type
  // throws ClassCastException before the module method is invoked.
  public static BlogSharingValidator provideBlogSharingValidator(SharingModule instance,
      ValidationManager validationManager, Object messageEncoder, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock, BlogFactory blogFactory,
      FeatureFlags featureFlags) {
    // A null from the module method becomes a NullPointerException, so a null validator is never
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogSharingValidator(validationManager, (MessageEncoder) messageEncoder, clientHelper, metadataEncoder, clock, blogFactory, featureFlags));
  }
}
