/*
 * Builds JavaNetworkManager objects from three providers: a task scheduler, the IO executor and
 * the event bus. The providers are stored at construction. Each get() reads one value from each
 * provider and passes them to newInstance, so every call makes a new manager.
 */
package org.vallavex.bramble.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JavaNetworkManager_Factory implements Factory<JavaNetworkManager> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  public JavaNetworkManager_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<EventBus> eventBusProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public JavaNetworkManager get() {
    // Arguments are evaluated left to right, so the scheduler is requested first, then the
    // executor, then the event bus.
    return newInstance(schedulerProvider.get(), ioExecutorProvider.get(), eventBusProvider.get());
  }

  public static JavaNetworkManager_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<EventBus> eventBusProvider) {
    return new JavaNetworkManager_Factory(schedulerProvider, ioExecutorProvider, eventBusProvider);
  }

  // Takes the values themselves rather than providers, in the same order as the JavaNetworkManager
  // constructor.
  public static JavaNetworkManager newInstance(TaskScheduler scheduler, Executor ioExecutor,
      EventBus eventBus) {
    return new JavaNetworkManager(scheduler, ioExecutor, eventBus);
  }
}
