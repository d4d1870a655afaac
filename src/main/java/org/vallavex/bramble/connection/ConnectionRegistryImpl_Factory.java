/*
 * Builds ConnectionRegistryImpl from an EventBus and a PluginConfig. Both come from providers kept
 * since construction. get() asks eventBusProvider first, then pluginConfigProvider, and passes
 * both to newInstance, which calls the constructor.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionRegistryImpl_Factory implements Factory<ConnectionRegistryImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  public ConnectionRegistryImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pluginConfigProvider = pluginConfigProvider;
  }

  @Override
  public ConnectionRegistryImpl get() {
    return newInstance(eventBusProvider.get(), pluginConfigProvider.get());
  }

  public static ConnectionRegistryImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PluginConfig> pluginConfigProvider) {
    return new ConnectionRegistryImpl_Factory(eventBusProvider, pluginConfigProvider);
  }

  // newInstance is static so callers holding both dependencies can skip the providers. get() also
  // goes through here, so each get() builds a new registry with nothing cached in this class.
  public static ConnectionRegistryImpl newInstance(EventBus eventBus, PluginConfig pluginConfig) {
    return new ConnectionRegistryImpl(eventBus, pluginConfig);
  }
}
