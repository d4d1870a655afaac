/*
 * Supplies the BlogManager interface by handing a BlogManagerImpl and four services (lifecycle
 * manager, contact manager, validation manager and feature flags) to
 * BlogModule.provideBlogManager, which returns the object to use. The factory only stores
 * providers. get() resolves all five and calls the module each time, keeping no result, so the
 * singleton scope exists only in the annotation.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;
import org.vallavex.briar.api.blog.BlogManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogModule_ProvideBlogManagerFactory implements Factory<BlogManager> {
  private final BlogModule module;

  // First argument to the module method. BlogManagerImpl_Factory is a Factory of this type, and on
  // each get() it constructs a new BlogManagerImpl.
  private final Provider<BlogManagerImpl> blogManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public BlogModule_ProvideBlogManagerFactory(BlogModule module,
      Provider<BlogManagerImpl> blogManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.blogManagerProvider = blogManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public BlogManager get() {
    // Arguments are resolved left to right, so the BlogManagerImpl is built before the lifecycle,
    // contact and validation managers and the feature flags are fetched.
    return provideBlogManager(module, blogManagerProvider.get(), lifecycleManagerProvider.get(), contactManagerProvider.get(), validationManagerProvider.get(), featureFlagsProvider.get());
  }

  public static BlogModule_ProvideBlogManagerFactory create(BlogModule module,
      Provider<BlogManagerImpl> blogManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new BlogModule_ProvideBlogManagerFactory(module, blogManagerProvider, lifecycleManagerProvider, contactManagerProvider, validationManagerProvider, featureFlagsProvider);
  }

  // blogManager arrives as Object and is cast to BlogManagerImpl, so any other type throws
  // ClassCastException. The module result must be non-null, or NullPointerException is thrown.
  public static BlogManager provideBlogManager(BlogModule instance, Object blogManager,
      LifecycleManager lifecycleManager, ContactManager contactManager,
      ValidationManager validationManager, FeatureFlags featureFlags) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlogManager((BlogManagerImpl) blogManager, lifecycleManager, contactManager, validationManager, featureFlags));
  }
}
