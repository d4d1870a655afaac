/*
 * Dagger factory for the TaskScheduler binding declared by DefaultTaskSchedulerModule, marked
 * Singleton in its ScopeMetadata. It keeps the module instance plus providers for LifecycleManager
 * and ThreadFactory. On each get it resolves both dependencies and hands them to the static
 * provideTaskScheduler, which delegates to the module method. No caching happens here, so each get
 * produces a fresh call to the module; keeping a single scheduler is left to whatever wraps this
 * factory.
 */
package org.vallavex.bramble.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory implements Factory<TaskScheduler> {
  private final DefaultTaskSchedulerModule module;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(
      DefaultTaskSchedulerModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public TaskScheduler get() {
    return provideTaskScheduler(module, lifecycleManagerProvider.get(), threadFactoryProvider.get());
  }

  public static DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory create(
      DefaultTaskSchedulerModule module, Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new DefaultTaskSchedulerModule_ProvideTaskSchedulerFactory(module, lifecycleManagerProvider, threadFactoryProvider);
  }

  public static TaskScheduler provideTaskScheduler(DefaultTaskSchedulerModule instance,
      LifecycleManager lifecycleManager, ThreadFactory threadFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null scheduler never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskScheduler(lifecycleManager, threadFactory));
  }
}
