/*
 * Creates LifecycleManagerImpl instances for the dependency graph. get pulls the database, event
 * bus and clock from their providers on each call and passes them to the constructor, so each call
 * yields a new instance; the module's singleton binding is what keeps one. create builds the
 * factory directly, and newInstance builds a manager directly.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleManagerImpl_Factory implements Factory<LifecycleManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  // Providers are stored rather than called, so the dependencies are resolved only when get runs.
  public LifecycleManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<EventBus> eventBusProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LifecycleManagerImpl get() {
    // Calls each provider again on every get, with nothing cached here.
    return newInstance(dbProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  public static LifecycleManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<EventBus> eventBusProvider, Provider<Clock> clockProvider) {
    return new LifecycleManagerImpl_Factory(dbProvider, eventBusProvider, clockProvider);
  }

  public static LifecycleManagerImpl newInstance(DatabaseComponent db, EventBus eventBus, Clock clock) {
    return new LifecycleManagerImpl(db, eventBus, clock);
  }
}
