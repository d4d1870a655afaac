/*
 * Builds PluginManagerImpl objects from seven providers: two executors, the event bus, plugin
 * config, connection manager, settings manager and transport property manager. The two Executor
 * providers share one type and are told apart only by their qualifiers, IoExecutor and
 * WakefulIoExecutor. Their positions in the constructor, create(), get() and newInstance must
 * therefore stay aligned. Each get() reads every provider once, in argument order, and constructs
 * a new manager.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.settings.SettingsManager;

/**
 * Two qualifiers are listed because the two Executor dependencies have the same type and need
 * separate bindings.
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
public final class PluginManagerImpl_Factory implements Factory<PluginManagerImpl> {
  // Bound to the IoExecutor-qualified executor.
  private final Provider<Executor> ioExecutorProvider;

  // Bound to the WakefulIoExecutor-qualified executor. Swapping this with ioExecutorProvider would
  // still compile, because both are Provider<Executor>.
  private final Provider<Executor> wakefulIoExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<TransportPropertyManager> transportPropertyManagerProvider;

  public PluginManagerImpl_Factory(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.wakefulIoExecutorProvider = wakefulIoExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.pluginConfigProvider = pluginConfigProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.transportPropertyManagerProvider = transportPropertyManagerProvider;
  }

  @Override
  public PluginManagerImpl get() {
    // Java evaluates arguments left to right, so ioExecutorProvider is asked first and
    // transportPropertyManagerProvider last.
    return newInstance(ioExecutorProvider.get(), wakefulIoExecutorProvider.get(), eventBusProvider.get(), pluginConfigProvider.get(), connectionManagerProvider.get(), settingsManagerProvider.get(), transportPropertyManagerProvider.get());
  }

  public static PluginManagerImpl_Factory create(Provider<Executor> ioExecutorProvider,
      Provider<Executor> wakefulIoExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<TransportPropertyManager> transportPropertyManagerProvider) {
    return new PluginManagerImpl_Factory(ioExecutorProvider, wakefulIoExecutorProvider, eventBusProvider, pluginConfigProvider, connectionManagerProvider, settingsManagerProvider, transportPropertyManagerProvider);
  }

  // Both executors are plain Executor parameters, so only their position tells them apart.
  public static PluginManagerImpl newInstance(Executor ioExecutor, Executor wakefulIoExecutor,
      EventBus eventBus, PluginConfig pluginConfig, ConnectionManager connectionManager,
      SettingsManager settingsManager,
      TransportPropertyManager transportPropertyManager) {
    return new PluginManagerImpl(ioExecutor, wakefulIoExecutor, eventBus, pluginConfig, connectionManager, settingsManager, transportPropertyManager);
  }
}
