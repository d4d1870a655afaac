/*
 * Supplies the Poller binding through PluginModule.providePoller. get() pulls a plugin config, the
 * event bus and a PollerImpl, in that order. It passes them with the module to the static
 * providePoller, which calls the module and rejects a null result.
 */
package org.vallavex.bramble.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;

/**
 * Singleton scope is only recorded here. Nothing is cached, so each get() asks all three providers
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_ProvidePollerFactory implements Factory<Poller> {
  private final PluginModule module;

  private final Provider<PluginConfig> configProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PollerImpl> pollerProvider;

  public PluginModule_ProvidePollerFactory(PluginModule module,
      Provider<PluginConfig> configProvider, Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.pollerProvider = pollerProvider;
  }

  @Override
  public Poller get() {
    return providePoller(module, configProvider.get(), eventBusProvider.get(), pollerProvider.get());
  }

  public static PluginModule_ProvidePollerFactory create(PluginModule module,
      Provider<PluginConfig> configProvider, Provider<EventBus> eventBusProvider,
      Provider<PollerImpl> pollerProvider) {
    return new PluginModule_ProvidePollerFactory(module, configProvider, eventBusProvider, pollerProvider);
  }

  public static Poller providePoller(PluginModule instance, PluginConfig config, EventBus eventBus,
      Object poller) {
    // The Object poller is cast to PollerImpl. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePoller(config, eventBus, (PollerImpl) poller));
  }
}
