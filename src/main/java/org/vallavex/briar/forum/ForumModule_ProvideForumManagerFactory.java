/*
 * Supplies the ForumManager binding. get() obtains a ForumManagerImpl, a ValidationManager and
 * FeatureFlags from their providers and passes all three to ForumModule.provideForumManager. It
 * returns the result after a null check. The binding is marked javax.inject.Singleton, but this
 * class stores no instance and calls the module method on every get(). A single shared manager
 * therefore needs the component to cache this factory's result.
 */
package org.vallavex.briar.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.forum.ForumManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumModule_ProvideForumManagerFactory implements Factory<ForumManager> {
  private final ForumModule module;

  private final Provider<ForumManagerImpl> forumManagerImplProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ForumModule_ProvideForumManagerFactory(ForumModule module,
      Provider<ForumManagerImpl> forumManagerImplProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.forumManagerImplProvider = forumManagerImplProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ForumManager get() {
    // The three providers are resolved left to right in the module method's parameter order. An
    // exception from any of them stops the call before the module is reached.
    return provideForumManager(module, forumManagerImplProvider.get(), validationManagerProvider.get(), featureFlagsProvider.get());
  }

  public static ForumModule_ProvideForumManagerFactory create(ForumModule module,
      Provider<ForumManagerImpl> forumManagerImplProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new ForumModule_ProvideForumManagerFactory(module, forumManagerImplProvider, validationManagerProvider, featureFlagsProvider);
  }

  public static ForumManager provideForumManager(ForumModule instance, Object forumManagerImpl,
      ValidationManager validationManager, FeatureFlags featureFlags) {
    // A null from provideForumManager becomes a NullPointerException here. The forumManagerImpl
    // argument arrives as Object and is cast, so a caller passing another type gets
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(instance.provideForumManager((ForumManagerImpl) forumManagerImpl, validationManager, featureFlags));
  }
}
