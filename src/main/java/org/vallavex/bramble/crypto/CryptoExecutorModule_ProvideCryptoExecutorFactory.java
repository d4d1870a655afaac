/*
 * Dagger factory that exposes the ExecutorService qualified as CryptoExecutor as a plain Executor
 * by passing it through CryptoExecutorModule.provideCryptoExecutor. Each get() fetches the
 * executor service from its provider and calls the module method again.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
public final class CryptoExecutorModule_ProvideCryptoExecutorFactory implements Factory<Executor> {
  /**
   * Module instance whose provideCryptoExecutor performs the conversion.
   */
  private final CryptoExecutorModule module;

  private final Provider<ExecutorService> cryptoExecutorProvider;

  public CryptoExecutorModule_ProvideCryptoExecutorFactory(CryptoExecutorModule module,
      Provider<ExecutorService> cryptoExecutorProvider) {
    this.module = module;
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideCryptoExecutor(module, cryptoExecutorProvider.get());
  }

  public static CryptoExecutorModule_ProvideCryptoExecutorFactory create(
      CryptoExecutorModule module, Provider<ExecutorService> cryptoExecutorProvider) {
    return new CryptoExecutorModule_ProvideCryptoExecutorFactory(module, cryptoExecutorProvider);
  }

  public static Executor provideCryptoExecutor(CryptoExecutorModule instance,
      ExecutorService cryptoExecutor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // code using this binding never receives null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoExecutor(cryptoExecutor));
  }
}
