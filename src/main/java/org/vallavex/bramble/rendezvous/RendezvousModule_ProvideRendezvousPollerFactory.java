/*
 * Dagger factory for the singleton-scoped RendezvousPoller binding: get() pulls a lifecycle
 * manager, an event bus and a RendezvousPollerImpl from the stored providers and passes them, with
 * the module instance, to the module's own provide method. The static provideRendezvousPoller
 * makes the same call without a factory object.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousModule_ProvideRendezvousPollerFactory implements Factory<RendezvousPoller> {
  // Module instance whose provideRendezvousPoller method builds the result; the factory only
  // supplies that method's arguments.
  private final RendezvousModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RendezvousPollerImpl> rendezvousPollerImplProvider;

  public RendezvousModule_ProvideRendezvousPollerFactory(RendezvousModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<RendezvousPollerImpl> rendezvousPollerImplProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.rendezvousPollerImplProvider = rendezvousPollerImplProvider;
  }

  @Override
  public RendezvousPoller get() {
    // Each call resolves all three providers again, so any caching comes from the providers or the
    // component's scoping, not from this factory.
    return provideRendezvousPoller(module, lifecycleManagerProvider.get(), eventBusProvider.get(), rendezvousPollerImplProvider.get());
  }

  public static RendezvousModule_ProvideRendezvousPollerFactory create(RendezvousModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider, Provider<RendezvousPollerImpl> rendezvousPollerImplProvider) {
    return new RendezvousModule_ProvideRendezvousPollerFactory(module, lifecycleManagerProvider, eventBusProvider, rendezvousPollerImplProvider);
  }

  public static RendezvousPoller provideRendezvousPoller(RendezvousModule instance, LifecycleManager lifecycleManager, EventBus eventBus, RendezvousPollerImpl rendezvousPollerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRendezvousPoller(lifecycleManager, eventBus, rendezvousPollerImpl));
  }
}
