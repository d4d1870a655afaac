/*
 * Creates a SidebarViewModel from an identity manager, a message counter, a plugin manager and an
 * event bus, each pulled from its provider only when get is called. get fetches the four values in
 * field order and delegates to newInstance, which invokes the view model constructor, so each call
 * produces a separate instance.
 */
package org.vallavex.briar.desktop.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.briar.desktop.ui.MessageCounter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<MessageCounter> messageCounterProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Only stores the four providers; none of them is queried here.
  public SidebarViewModel_Factory(Provider<IdentityManager> identityManagerProvider,
      Provider<MessageCounter> messageCounterProvider,
      Provider<PluginManager> pluginManagerProvider, Provider<EventBus> eventBusProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.messageCounterProvider = messageCounterProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SidebarViewModel get() {
    // Four provider calls, then one constructor call; an exception from any provider means no view
    // model is returned.
    return newInstance(identityManagerProvider.get(), messageCounterProvider.get(), pluginManagerProvider.get(), eventBusProvider.get());
  }

  public static SidebarViewModel_Factory create(Provider<IdentityManager> identityManagerProvider,
      Provider<MessageCounter> messageCounterProvider,
      Provider<PluginManager> pluginManagerProvider, Provider<EventBus> eventBusProvider) {
    return new SidebarViewModel_Factory(identityManagerProvider, messageCounterProvider, pluginManagerProvider, eventBusProvider);
  }

  public static SidebarViewModel newInstance(IdentityManager identityManager,
      MessageCounter messageCounter, PluginManager pluginManager, EventBus eventBus) {
    // Skips the providers, for callers that already hold all four values.
    return new SidebarViewModel(identityManager, messageCounter, pluginManager, eventBus);
  }
}
