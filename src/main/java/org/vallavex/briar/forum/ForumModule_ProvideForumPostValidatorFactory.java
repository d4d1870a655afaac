/*
 * Supplies the ForumPostValidator binding by passing five services to
 * ForumModule.provideForumPostValidator: ValidationManager, ClientHelper, MetadataEncoder, Clock
 * and FeatureFlags. Unlike the other module factories here, it takes no implementation object from
 * a provider; the module method receives only those services. The binding is marked
 * javax.inject.Singleton, yet get() calls the module method each time. One shared validator
 * therefore depends on the component caching the result.
 */
package org.vallavex.briar.forum;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_ProvideForumPostValidatorFactory implements Factory<ForumPostValidator> {
  // The module instance is kept for the factory's lifetime, so every get() calls the same
  // ForumModule object.
  private final ForumModule module;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataEncoder> metadataEncoderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ForumModule_ProvideForumPostValidatorFactory(ForumModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.validationManagerProvider = validationManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataEncoderProvider = metadataEncoderProvider;
    this.clockProvider = clockProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ForumPostValidator get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the module
    // method's parameter order. A failure in any of them stops the call before the module method
    // runs.
    return provideForumPostValidator(module, validationManagerProvider.get(), clientHelperProvider.get(), metadataEncoderProvider.get(), clockProvider.get(), featureFlagsProvider.get());
  }

  public static ForumModule_ProvideForumPostValidatorFactory create(ForumModule module,
      Provider<ValidationManager> validationManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataEncoder> metadataEncoderProvider, Provider<Clock> clockProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // create takes the same six arguments, in the same order, as the constructor it forwards to.
    return new ForumModule_ProvideForumPostValidatorFactory(module, validationManagerProvider, clientHelperProvider, metadataEncoderProvider, clockProvider, featureFlagsProvider);
  }

  public static ForumPostValidator provideForumPostValidator(ForumModule instance,
      ValidationManager validationManager, ClientHelper clientHelper,
      MetadataEncoder metadataEncoder, Clock clock, FeatureFlags featureFlags) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection sites never receive a null validator. All five arguments are passed through
    // unchanged and uncast.
    return Preconditions.checkNotNullFromProvides(instance.provideForumPostValidator(validationManager, clientHelper, metadataEncoder, clock, featureFlags));
  }
}
