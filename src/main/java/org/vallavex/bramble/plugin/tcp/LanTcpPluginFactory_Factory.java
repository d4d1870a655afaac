/*
 * Dagger factory for LanTcpPluginFactory: it holds one provider per constructor argument and, on
 * each get, asks every provider for a value and builds a new LanTcpPluginFactory from them.
 */
package org.vallavex.bramble.plugin.tcp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.BackoffFactory;

/**
 * Names the qualifier annotations carried by the two Executor parameters, which tell the IO
 * executor and the wakeful IO executor apart.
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
public final class LanTcpPluginFactory_Factory implements Factory<LanTcpPluginFactory> {
  // Providers are called at each get, not at construction, so their values are fetched only when a
  // factory is built.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BackoffFactory> backoffFactoryProvider;

  // Argument order follows the LanTcpPluginFactory constructor: IO executor, wakeful IO executor,
  // event bus, backoff factory.
  public LanTcpPluginFactory_Factory(Provider<Executor> ioExecutorProvider, Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider, Provider<BackoffFactory> backoffFactoryProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.backoffFactoryProvider = backoffFactoryProvider;
  }

  @Override
  public LanTcpPluginFactory get() {
    return newInstance(ioExecutorProvider.get(), wakefulIoExecutorProvider.get(), eventBusProvider.get(), backoffFactoryProvider.get());
  }

  // Returns a new factory on each call, wrapping the given providers, rather than one shared
  // instance.
  public static LanTcpPluginFactory_Factory create(Provider<Executor> ioExecutorProvider, Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider, Provider<BackoffFactory> backoffFactoryProvider) {
    return new LanTcpPluginFactory_Factory(ioExecutorProvider, wakefulIoExecutorProvider, eventBusProvider, backoffFactoryProvider);
  }

  // Builds directly from ready values, bypassing the providers.
  public static LanTcpPluginFactory newInstance(Executor ioExecutor, Executor wakefulIoExecutor, EventBus eventBus, BackoffFactory backoffFactory) {
    return new LanTcpPluginFactory(ioExecutor, wakefulIoExecutor, eventBus, backoffFactory);
  }
}
