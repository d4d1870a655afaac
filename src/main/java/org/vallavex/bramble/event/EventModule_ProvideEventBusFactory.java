/*
 * Supplies the EventBus: get() obtains an EventBusImpl from its provider and routes it through the
 * module's provideEventBus, which returns it unchanged as the interface type. No instance is held
 * here, so each get() repeats the lookup.
 */
package org.vallavex.bramble.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventModule module;

  private final Provider<EventBusImpl> eventBusProvider;

  public EventModule_ProvideEventBusFactory(EventModule module,
      Provider<EventBusImpl> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module, eventBusProvider.get());
  }

  public static EventModule_ProvideEventBusFactory create(EventModule module,
      Provider<EventBusImpl> eventBusProvider) {
    return new EventModule_ProvideEventBusFactory(module, eventBusProvider);
  }

  // The argument is typed Object and cast to EventBusImpl, so anything else fails with
  // ClassCastException before the module runs; a null module result throws NullPointerException.
  public static EventBus provideEventBus(EventModule instance, Object eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus((EventBusImpl) eventBus));
  }
}
