/*
 * Fills the two fields of PluginModule.EagerSingletons, pluginManager and poller. injectMembers
 * fetches each value from its provider and writes it through a static setter, the plugin manager
 * first and then the poller. The setters assign the fields directly and can also be called with
 * values already at hand.
 */
package org.vallavex.bramble.plugin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.plugin.PluginModule.EagerSingletons;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PluginModule_EagerSingletons_MembersInjector implements MembersInjector<EagerSingletons> {
  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<Poller> pollerProvider;

  public PluginModule_EagerSingletons_MembersInjector(Provider<PluginManager> pluginManagerProvider,
      Provider<Poller> pollerProvider) {
    this.pluginManagerProvider = pluginManagerProvider;
    this.pollerProvider = pollerProvider;
  }

  public static MembersInjector<EagerSingletons> create(
      Provider<PluginManager> pluginManagerProvider, Provider<Poller> pollerProvider) {
    return new PluginModule_EagerSingletons_MembersInjector(pluginManagerProvider, pollerProvider);
  }

  @Override
  public void injectMembers(EagerSingletons instance) {
    // The plugin manager is fetched and stored before the poller provider is asked.
    injectPluginManager(instance, pluginManagerProvider.get());
    injectPoller(instance, pollerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.plugin.PluginModule.EagerSingletons.pluginManager")
  public static void injectPluginManager(EagerSingletons instance,
      PluginManager pluginManager) {
    instance.pluginManager = pluginManager;
  }

  @InjectedFieldSignature("org.vallavex.bramble.plugin.PluginModule.EagerSingletons.poller")
  public static void injectPoller(EagerSingletons instance, Object poller) {
    instance.poller = (Poller) poller;
  }
}
