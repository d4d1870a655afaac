/*
 * Exposes the PrivateGroupManager binding by calling PrivateGroupModule.provideGroupManager with a
 * PrivateGroupManagerImpl, a ValidationManager and FeatureFlags. Each of these is pulled from its
 * provider inside get(). The module method's result is checked for null before it is returned. The
 * class carries Singleton scope metadata but stores no result itself, so each get() on this object
 * runs the module method again.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupModule_ProvideGroupManagerFactory implements Factory<PrivateGroupManager> {
  private final PrivateGroupModule module;

  private final Provider<PrivateGroupManagerImpl> groupManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public PrivateGroupModule_ProvideGroupManagerFactory(PrivateGroupModule module,
      Provider<PrivateGroupManagerImpl> groupManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.groupManagerProvider = groupManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public PrivateGroupManager get() {
    // The module instance is fixed at construction. The three dependencies are requested again on
    // every call, in the order implementation, validation manager, feature flags.
    return provideGroupManager(module, groupManagerProvider.get(), validationManagerProvider.get(), featureFlagsProvider.get());
  }

  public static PrivateGroupModule_ProvideGroupManagerFactory create(PrivateGroupModule module,
      Provider<PrivateGroupManagerImpl> groupManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new PrivateGroupModule_ProvideGroupManagerFactory(module, groupManagerProvider, validationManagerProvider, featureFlagsProvider);
  }

  public static PrivateGroupManager provideGroupManager(PrivateGroupModule instance,
      Object groupManager, ValidationManager validationManager,
      FeatureFlags featureFlags) {
    // The implementation is passed as Object and cast to PrivateGroupManagerImpl, so a value of
    // any other type fails with ClassCastException. If the module method returns null,
    // checkNotNullFromProvides throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupManager((PrivateGroupManagerImpl) groupManager, validationManager, featureFlags));
  }
}
