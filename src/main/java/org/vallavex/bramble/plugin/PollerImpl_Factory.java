/*
 * Builds PollerImpl objects from nine providers: an IO executor, a wakeful IO executor, a task
 * scheduler, the connection manager and registry, the plugin manager, the transport property
 * manager, a SecureRandom and a clock. The constructor or create() stores the providers. Each
 * get() reads every provider once, in declaration order, and passes the values to newInstance,
 * which calls the PollerImpl constructor. The two Executor providers share a type and differ only
 * by qualifier, so their order must match across the constructor, create(), get() and newInstance.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * Two qualifiers are listed, IoExecutor and WakefulIoExecutor, one for each Executor dependency.
 */
@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.bramble.api.lifecycle.IoExecutor",
    "org.vallavex.bramble.api.system.WakefulIoExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollerImpl_Factory implements Factory<PollerImpl> {
  // Bound to the IoExecutor-qualified executor.
  private final Provider<Executor> ioExecutorProvider;

  // Bound to the WakefulIoExecutor-qualified executor. An accidental swap with ioExecutorProvider
  // still compiles, since both are Provider<Executor>.
  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  // Asked once per get(), so whether pollers share one SecureRandom depends on how this provider
  // is bound.
  private final Provider<SecureRandom> randomProvider;

  private final Provider<Clock> clockProvider;

  public PollerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> randomProvider, Provider<Clock> clockProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
    this.randomProvider = randomProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PollerImpl get() {
    // No value is cached: every call asks all nine providers again and makes a new PollerImpl.
    return newInstance(ioExecutorProvider.get(), wakefulIoExecutorProvider.get(), schedulerProvider.get(), connectionManagerProvider.get(), connectionRegistryProvider.get(), pluginManagerProvider.get(), transportPropertyManagerProvider.get(), randomProvider.get(), clockProvider.get());
  }

  public static PollerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<PluginManager> pluginManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider,
      Provider<SecureRandom> randomProvider, Provider<Clock> clockProvider) {
    return new PollerImpl_Factory(ioExecutorProvider, wakefulIoExecutorProvider, schedulerProvider, connectionManagerProvider, connectionRegistryProvider, pluginManagerProvider, transportPropertyManagerProvider, randomProvider, clockProvider);
  }

  // The values go straight to the constructor in the same order, so the position of each executor
  // decides which one is which.
  public static PollerImpl newInstance(Executor ioExecutor, Executor wakefulIoExecutor,
      TaskScheduler scheduler, ConnectionManager connectionManager,
      ConnectionRegistry connectionRegistry, PluginManager pluginManager,
      TransportPropertyManager transportPropertyManager, SecureRandom random, Clock clock) {
    return new PollerImpl(ioExecutor, wakefulIoExecutor, scheduler, connectionManager, connectionRegistry, pluginManager, transportPropertyManager, random, clock);
  }
}
