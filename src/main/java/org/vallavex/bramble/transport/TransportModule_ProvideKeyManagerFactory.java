/*
 * Dagger factory that calls TransportModule.provideKeyManager with values from three providers.
 * get asks the providers afresh and runs the module method each time, so the Singleton scope
 * recorded in the metadata has to be applied by the component wrapping this factory. Calling get
 * twice would register the manager with the lifecycle manager and the event bus twice.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.transport.KeyManager;

/**
 * Records the Singleton scope for Dagger's use; this class itself caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModule_ProvideKeyManagerFactory implements Factory<KeyManager> {
  private final TransportModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  // The KeyManagerImpl provider decides whether the same implementation object is returned each
  // time.
  private final Provider<KeyManagerImpl> keyManagerImplProvider;

  public TransportModule_ProvideKeyManagerFactory(TransportModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<KeyManagerImpl> keyManagerImplProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.keyManagerImplProvider = keyManagerImplProvider;
  }

  @Override
  public KeyManager get() {
    // Providers are read in parameter order before the module method runs.
    return provideKeyManager(module, lifecycleManagerProvider.get(), eventBusProvider.get(), keyManagerImplProvider.get());
  }

  public static TransportModule_ProvideKeyManagerFactory create(TransportModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<KeyManagerImpl> keyManagerImplProvider) {
    return new TransportModule_ProvideKeyManagerFactory(module, lifecycleManagerProvider, eventBusProvider, keyManagerImplProvider);
  }

  public static KeyManager provideKeyManager(TransportModule instance, LifecycleManager lifecycleManager, EventBus eventBus, KeyManagerImpl keyManagerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyManager(lifecycleManager, eventBus, keyManagerImpl));
  }
}
