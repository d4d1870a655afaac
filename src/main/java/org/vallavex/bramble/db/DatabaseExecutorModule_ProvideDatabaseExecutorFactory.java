/*
 * Adapts DatabaseExecutorModule.provideDatabaseExecutor to Dagger's Factory interface. Each get()
 * pulls the ExecutorService from its provider and passes it through the module method, which
 * returns that same object typed as an Executor.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseExecutorModule_ProvideDatabaseExecutorFactory implements Factory<Executor> {
  private final DatabaseExecutorModule module;

  private final Provider<ExecutorService> databaseExecutorServiceProvider;

  public DatabaseExecutorModule_ProvideDatabaseExecutorFactory(DatabaseExecutorModule module, Provider<ExecutorService> databaseExecutorServiceProvider) {
    this.module = module;
    this.databaseExecutorServiceProvider = databaseExecutorServiceProvider;
  }

  @Override
  public Executor get() {
    // Nothing is cached here, and every call asks the provider and the module again. A single
    // shared instance therefore relies on the surrounding component honouring the Singleton scope
    // metadata.
    return provideDatabaseExecutor(module, databaseExecutorServiceProvider.get());
  }

  public static DatabaseExecutorModule_ProvideDatabaseExecutorFactory create(DatabaseExecutorModule module, Provider<ExecutorService> databaseExecutorServiceProvider) {
    return new DatabaseExecutorModule_ProvideDatabaseExecutorFactory(module, databaseExecutorServiceProvider);
  }

  public static Executor provideDatabaseExecutor(DatabaseExecutorModule instance, ExecutorService databaseExecutorService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null executor fails at injection time instead of later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseExecutor(databaseExecutorService));
  }
}
