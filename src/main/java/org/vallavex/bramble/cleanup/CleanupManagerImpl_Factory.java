/*
 * Builds a CleanupManagerImpl from four providers: the database executor, the database component,
 * the task scheduler and the clock. get() asks each provider for a value in that order and passes
 * the four values to newInstance, which calls the constructor. create is the static way to wrap
 * the providers in a factory.
 */
package org.vallavex.bramble.cleanup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * The qualifier metadata marks the Executor as the one qualified as the database executor. The
 * empty scope metadata and the code below keep no cached value, so every get() builds a new
 * CleanupManagerImpl.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CleanupManagerImpl_Factory implements Factory<CleanupManagerImpl> {
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<Clock> clockProvider;

  public CleanupManagerImpl_Factory(Provider<Executor> dbExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Clock> clockProvider) {
    this.dbExecutorProvider = dbExecutorProvider;
    this.dbProvider = dbProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CleanupManagerImpl get() {
    // Every call resolves all four providers again, so the scoping of those providers decides
    // whether instances share their dependencies.
    return newInstance(dbExecutorProvider.get(), dbProvider.get(), taskSchedulerProvider.get(), clockProvider.get());
  }

  public static CleanupManagerImpl_Factory create(Provider<Executor> dbExecutorProvider, Provider<DatabaseComponent> dbProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Clock> clockProvider) {
    return new CleanupManagerImpl_Factory(dbExecutorProvider, dbProvider, taskSchedulerProvider, clockProvider);
  }

  public static CleanupManagerImpl newInstance(Executor dbExecutor, DatabaseComponent db, TaskScheduler taskScheduler, Clock clock) {
    return new CleanupManagerImpl(dbExecutor, db, taskScheduler, clock);
  }
}
