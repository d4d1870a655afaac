/*
 * Dagger factory for the forum sharing validator. It keeps the module and one provider per
 * argument of SharingModule.provideForumSharingValidator. get() asks every provider for its
 * current value and passes these, with the module, to the static helper. The helper calls the
 * module method and rejects a null result through Preconditions.checkNotNullFromProvides. The
 * factory keeps no instance, so each get() builds a new validator and registers it with the
 * validation manager again; the singleton scope is only recorded in ScopeMetadata.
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
import org.vallavex.briar.api.forum.ForumFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingModule_ProvideForumSharingValidatorFactory implements Factory<ForumSharingValidator> {
  // The module instance whose provider method does the work.
  private final SharingModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<MessageEncoder> messageEncoderProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public SharingModule_ProvideForumSharingValidatorFactory(SharingModule module, Provider<ValidationManager> validationManagerProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<ForumFactory> forumFactoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.messageEncoderProvider = messageEncoderProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.forumFactoryProvider = forumFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ForumSharingValidator get() {
    // Every provider is asked on each call, in parameter order.
    return provideForumSharingValidator(module, validationManagerProvider.get(), messageEncoderProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), forumFactoryProvider.get(), featureFlagsProvider.get());
  }

  // Static builder that takes the same arguments as the constructor.
  public static SharingModule_ProvideForumSharingValidatorFactory create(SharingModule module, Provider<ValidationManager> validationManagerProvider, Provider<MessageEncoder> messageEncoderProvider, Provider<ClientHelper> clientHelperProvider, Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider, Provider<ForumFactory> forumFactoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new SharingModule_ProvideForumSharingValidatorFactory(module, validationManagerProvider, messageEncoderProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, forumFactoryProvider, featureFlagsProvider);
  }

  public static ForumSharingValidator provideForumSharingValidator(SharingModule instance, ValidationManager validationManager, MessageEncoder messageEncoder, ClientHelper clientHelper, MetadataEncoder metadataEncoder, Clock clock, ForumFactory forumFactory, FeatureFlags featureFlags) {
    // A null from the module method fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideForumSharingValidator(validationManager, messageEncoder, clientHelper, metadataEncoder, clock, forumFactory, featureFlags));
  }
}
