/*
 * Supplies the BlogPostValidator by passing eight dependencies to
 * BlogModule.provideBlogPostValidator: the validation manager, the group and message factories,
 * the BlogFactory, the client helper, the metadata encoder, the clock and the feature flags.
 * Providers are stored at construction and resolved only when get() runs, so creating the factory
 * builds none of them. get() calls the module method again on every call, and the singleton scope
 * appears only in the annotation. BlogModule_EagerSingletons_MembersInjector reads a Provider of
 * the same BlogPostValidator type.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogPostValidatorFactory implements Factory<BlogPostValidator> {
  // Module whose provideBlogPostValidator builds the validator. It is held directly rather than
  // through a provider, so the same module object serves every get().
  private final BlogModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  // Yields the BlogFactory interface. BlogModule_ProvideBlogFactoryFactory is a Factory of this
  // type.
  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public BlogModule_ProvideBlogPostValidatorFactory(BlogModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BlogPostValidator get() {
    // The eight providers run left to right before the module is called. An exception from any of
    // them stops the call, and no validator is created.
    return provideBlogPostValidator(module, validationManagerProvider.get(), groupFactoryProvider.get(), messageFactoryProvider.get(), blogFactoryProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), featureFlagsProvider.get());
  }

  public static BlogModule_ProvideBlogPostValidatorFactory create(BlogModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new BlogModule_ProvideBlogPostValidatorFactory(module, validationManagerProvider, groupFactoryProvider, messageFactoryProvider, blogFactoryProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, featureFlagsProvider);
  }

  // No parameter is typed Object, so no cast happens here. A null from the module method still
  // raises NullPointerException through checkNotNullFromProvides.
  public static BlogPostValidator provideBlogPostValidator(BlogModule instance,
      ValidationManager validationManager, GroupFactory groupFactory,
      MessageFactory messageFactory, BlogFactory blogFactory, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock, FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogPostValidator(validationManager, groupFactory, messageFactory, blogFactory, clientHelper, metadataEncoder, clock, featureFlags));
  }
}
