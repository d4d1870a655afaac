/*
 * Creates EventBusImpl instances: get() asks the executor provider for an Executor and passes it
 * to newInstance, which calls the constructor directly. Nothing is stored here, so each get()
 * yields a new EventBusImpl.
 */
package org.vallavex.bramble.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventBusImpl_Factory implements Factory<EventBusImpl> {
  private final Provider<Executor> eventExecutorProvider;

  public EventBusImpl_Factory(Provider<Executor> eventExecutorProvider) {
    this.eventExecutorProvider = eventExecutorProvider;
  }

  @Override
  public EventBusImpl get() {
    // The executor is resolved on every get(), not once when the factory is built.
    return newInstance(eventExecutorProvider.get());
  }

  public static EventBusImpl_Factory create(Provider<Executor> eventExecutorProvider) {
    return new EventBusImpl_Factory(eventExecutorProvider);
  }

  public static EventBusImpl newInstance(Executor eventExecutor) {
    return new EventBusImpl(eventExecutor);
  }
}
