/*
 * Constructs TimeoutMonitorImpl from a TaskScheduler, an Executor and a Clock. get() takes one
 * value from each provider and forwards them to newInstance, which calls the constructor directly.
 * No scope is recorded, so every get() returns a new TimeoutMonitorImpl.
 */
package org.vallavex.bramble.io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * The IoExecutor qualifier recorded here means the Executor fed to ioExecutorProvider is the one
 * bound under that qualifier, not an unqualified Executor.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeoutMonitorImpl_Factory implements Factory<TimeoutMonitorImpl> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Clock> clockProvider;

  public TimeoutMonitorImpl_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<Clock> clockProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TimeoutMonitorImpl get() {
    // Providers are read in constructor-parameter order: scheduler, then executor, then clock.
    return newInstance(schedulerProvider.get(), ioExecutorProvider.get(), clockProvider.get());
  }

  public static TimeoutMonitorImpl_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<Clock> clockProvider) {
    return new TimeoutMonitorImpl_Factory(schedulerProvider, ioExecutorProvider, clockProvider);
  }

  // Can be called without any providers to build an instance straight from already-resolved
  // dependencies.
  public static TimeoutMonitorImpl newInstance(TaskScheduler scheduler, Executor ioExecutor,
      Clock clock) {
    return new TimeoutMonitorImpl(scheduler, ioExecutor, clock);
  }
}
