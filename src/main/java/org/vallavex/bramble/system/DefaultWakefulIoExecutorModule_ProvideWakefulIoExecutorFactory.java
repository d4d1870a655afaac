/*
 * Dagger factory for the WakefulIoExecutor Executor binding, which takes the IoExecutor Executor
 * as its input. QualifierMetadata lists both qualifiers so the two Executor keys stay distinct.
 * The empty ScopeMetadata marks the binding as unscoped. On each get it asks the IoExecutor
 * provider for an executor, passes it through the module method and throws if the result is null.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.bramble.api.system.WakefulIoExecutor",
    "org.vallavex.bramble.api.lifecycle.IoExecutor"
})
@DaggerGenerated
public final class DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory implements Factory<Executor> {
  private final DefaultWakefulIoExecutorModule module;

  // Supplies the IoExecutor-qualified executor; its type matches the output type, so only the
  // qualifier separates input from output.
  private final Provider<Executor> ioExecutorProvider;

  public DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory(
      DefaultWakefulIoExecutorModule module, Provider<Executor> ioExecutorProvider) {
    this.module = module;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public Executor get() {
    return provideWakefulIoExecutor(module, ioExecutorProvider.get());
  }

  public static DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory create(
      DefaultWakefulIoExecutorModule module, Provider<Executor> ioExecutorProvider) {
    return new DefaultWakefulIoExecutorModule_ProvideWakefulIoExecutorFactory(module, ioExecutorProvider);
  }

  public static Executor provideWakefulIoExecutor(DefaultWakefulIoExecutorModule instance,
      Executor ioExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWakefulIoExecutor(ioExecutor));
  }
}
