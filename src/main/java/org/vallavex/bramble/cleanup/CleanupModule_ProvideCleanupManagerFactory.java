/*
 * Adapts CleanupModule.provideCleanupManager to the Factory interface. get() takes a lifecycle
 * manager, an event bus and a CleanupManagerImpl from their providers. It passes them, with the
 * module instance, to the static provideCleanupManager, which calls the module method and rejects
 * a null result.
 */
package org.vallavex.bramble.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

/**
 * The Singleton scope is recorded only as metadata, and this class keeps no cached value. Each
 * get() therefore runs the module method again, including its service and listener registration.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanupModule_ProvideCleanupManagerFactory implements Factory<CleanupManager> {
  private final CleanupModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CleanupManagerImpl> cleanupManagerImplProvider;

  public CleanupModule_ProvideCleanupManagerFactory(CleanupModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<CleanupManagerImpl> cleanupManagerImplProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.cleanupManagerImplProvider = cleanupManagerImplProvider;
  }

  @Override
  public CleanupManager get() {
    return provideCleanupManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), cleanupManagerImplProvider.get());
  }

  public static CleanupModule_ProvideCleanupManagerFactory create(CleanupModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<CleanupManagerImpl> cleanupManagerImplProvider) {
    return new CleanupModule_ProvideCleanupManagerFactory(module, lifecycleManagerProvider, eventBusProvider, cleanupManagerImplProvider);
  }

  public static CleanupManager provideCleanupManager(CleanupModule instance, LifecycleManager lifecycleManager, EventBus eventBus, CleanupManagerImpl cleanupManagerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanupManager(lifecycleManager, eventBus, cleanupManagerImpl));
  }
}
