/*
 * Wraps DatabaseExecutorModule.provideDatabaseExecutorService as a Dagger Factory. get() obtains a
 * LifecycleManager and a ThreadFactory from their providers and lets the module build the
 * single-thread executor and register it for shutdown. Nothing here caches the result, so each
 * extra call to get() builds and registers another executor.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory implements Factory<ExecutorService> {
  private final DatabaseExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(DatabaseExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    // Both providers are resolved before the module method runs, so the lifecycle manager and
    // thread factory already exist when the executor is created and registered.
    return provideDatabaseExecutorService(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory create(DatabaseExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ThreadFactory> threadFactoryProvider) {
    return new DatabaseExecutorModule_ProvideDatabaseExecutorServiceFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  public static ExecutorService provideDatabaseExecutorService(DatabaseExecutorModule instance, LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseExecutorService(lifecycleManager, threadFactory));
  }
}
