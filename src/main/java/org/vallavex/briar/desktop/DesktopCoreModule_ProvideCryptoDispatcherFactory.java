/*
 * Wraps the CryptoExecutor-qualified executor as a CoroutineDispatcher through
 * DesktopCoreModule.provideCryptoDispatcher. The QualifierMetadata records that qualifier, so the
 * executor provider must be the crypto one and not, for example, the event executor. The
 * ScopeMetadata records Singleton scope, but each get calls the module again.
 */
package org.vallavex.briar.desktop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopCoreModule_ProvideCryptoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DesktopCoreModule module;

  private final Provider<Executor> cryptoExecutorProvider;

  public DesktopCoreModule_ProvideCryptoDispatcherFactory(DesktopCoreModule module, Provider<Executor> cryptoExecutorProvider) {
    this.module = module;
    this.cryptoExecutorProvider = cryptoExecutorProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each call passes the executor through asCoroutineDispatcher again, so repeated calls yield
    // separate dispatcher objects over the same executor.
    return provideCryptoDispatcher(module, cryptoExecutorProvider.get());
  }

  public static DesktopCoreModule_ProvideCryptoDispatcherFactory create(DesktopCoreModule module, Provider<Executor> cryptoExecutorProvider) {
    return new DesktopCoreModule_ProvideCryptoDispatcherFactory(module, cryptoExecutorProvider);
  }

  public static CoroutineDispatcher provideCryptoDispatcher(DesktopCoreModule instance, Executor cryptoExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoDispatcher(cryptoExecutor));
  }
}
