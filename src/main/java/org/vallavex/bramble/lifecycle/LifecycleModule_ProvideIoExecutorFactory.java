/*
 * Supplies the IO executor. get fetches a lifecycle manager and a thread factory from their
 * providers and calls the module's provideIoExecutor with them. The result goes through a not-null
 * check, so a null from the module fails at once. The annotations record the binding's singleton
 * scope and IoExecutor qualifier.
 */
package org.vallavex.bramble.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifecycleModule_ProvideIoExecutorFactory implements Factory<Executor> {
  private final LifecycleModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public LifecycleModule_ProvideIoExecutorFactory(LifecycleModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public Executor get() {
    // Each call runs the module method anew, which creates another pool and registers it for
    // shutdown.
    return provideIoExecutor(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static LifecycleModule_ProvideIoExecutorFactory create(LifecycleModule module, Provider<LifecycleManager> lifecycleManagerProvider, Provider<ThreadFactory> threadFactoryProvider) {
    return new LifecycleModule_ProvideIoExecutorFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  // Static, so the executor can be provided without a factory instance; the not-null check applies
  // here as well.
  public static Executor provideIoExecutor(LifecycleModule instance, LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoExecutor(lifecycleManager, threadFactory));
  }
}
