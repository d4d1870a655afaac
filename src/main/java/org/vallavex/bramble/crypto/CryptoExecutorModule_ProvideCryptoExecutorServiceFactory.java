/*
 * Dagger factory for the ExecutorService qualified as CryptoExecutor, built by
 * CryptoExecutorModule.provideCryptoExecutorService from a LifecycleManager and a ThreadFactory.
 * The scope annotation records a Singleton binding, but get() itself caches nothing. Each call
 * fetches both dependencies and invokes the module method again, so any single-instance guarantee
 * has to come from whatever wraps this factory.
 */
package org.vallavex.bramble.crypto;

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
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
public final class CryptoExecutorModule_ProvideCryptoExecutorServiceFactory implements Factory<ExecutorService> {
  private final CryptoExecutorModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(CryptoExecutorModule module,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ExecutorService get() {
    // The LifecycleManager is fetched before the ThreadFactory, and a null result from the module
    // method is turned into a NullPointerException below.
    return provideCryptoExecutorService(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorServiceFactory create(
      CryptoExecutorModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new CryptoExecutorModule_ProvideCryptoExecutorServiceFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  /**
   * Static entry point, so callers that hold the module and both dependencies can build the
   * service without a factory instance.
   */
  public static ExecutorService provideCryptoExecutorService(CryptoExecutorModule instance,
      LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoExecutorService(lifecycleManager, threadFactory));
  }
}
