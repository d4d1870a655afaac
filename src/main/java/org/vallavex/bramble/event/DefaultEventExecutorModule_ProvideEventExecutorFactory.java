/*
 * Builds the event executor: get() pulls a ThreadFactory from its provider and hands it, with the
 * module instance, to the static provideEventExecutor, which calls the module's method and rejects
 * a null result. No executor is stored in this class, so every get() reaches the module again.
 */
package org.vallavex.bramble.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultEventExecutorModule_ProvideEventExecutorFactory implements Factory<Executor> {
  private final DefaultEventExecutorModule module;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public DefaultEventExecutorModule_ProvideEventExecutorFactory(DefaultEventExecutorModule module,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public Executor get() {
    // The thread factory is fetched on each call rather than once at construction, so whether the
    // same ThreadFactory is reused depends on the provider.
    return provideEventExecutor(module, threadFactoryProvider.get());
  }

  public static DefaultEventExecutorModule_ProvideEventExecutorFactory create(
      DefaultEventExecutorModule module, Provider<ThreadFactory> threadFactoryProvider) {
    return new DefaultEventExecutorModule_ProvideEventExecutorFactory(module, threadFactoryProvider);
  }

  public static Executor provideEventExecutor(DefaultEventExecutorModule instance,
      ThreadFactory threadFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method does not hand back a null executor.
    return Preconditions.checkNotNullFromProvides(instance.provideEventExecutor(threadFactory));
  }
}
