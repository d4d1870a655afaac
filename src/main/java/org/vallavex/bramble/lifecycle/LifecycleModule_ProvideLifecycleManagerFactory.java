/*
 * Supplies the LifecycleManager binding. get fetches a LifecycleManagerImpl from its provider,
 * passes it through the module method, which returns it as the interface, and checks that the
 * result is not null. The annotations record the singleton scope; there is no qualifier.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleModule_ProvideLifecycleManagerFactory implements Factory<LifecycleManager> {
  private final LifecycleModule module;

  private final Provider<LifecycleManagerImpl> lifecycleManagerImplProvider;

  public LifecycleModule_ProvideLifecycleManagerFactory(LifecycleModule module, Provider<LifecycleManagerImpl> lifecycleManagerImplProvider) {
    this.module = module;
    this.lifecycleManagerImplProvider = lifecycleManagerImplProvider;
  }

  @Override
  public LifecycleManager get() {
    // The factory caches nothing, so whether repeated calls return the same manager depends on the
    // implementation provider.
    return provideLifecycleManager(module, lifecycleManagerImplProvider.get());
  }

  public static LifecycleModule_ProvideLifecycleManagerFactory create(LifecycleModule module, Provider<LifecycleManagerImpl> lifecycleManagerImplProvider) {
    return new LifecycleModule_ProvideLifecycleManagerFactory(module, lifecycleManagerImplProvider);
  }

  // Static, so callers holding a module and an implementation can get the binding without a
  // factory instance.
  public static LifecycleManager provideLifecycleManager(LifecycleModule instance, LifecycleManagerImpl lifecycleManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleManager(lifecycleManagerImpl));
  }
}
