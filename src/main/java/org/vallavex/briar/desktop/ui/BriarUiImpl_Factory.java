/*
 * Supplies BriarUiImpl for Dagger by gathering eight dependencies, from the lifecycle manager and
 * event bus to the notification providers and the message counter, and passing them to the
 * constructor through newInstance. ScopeMetadata names javax.inject.Singleton, but this class
 * keeps no instance itself. Every get() calls all eight providers and builds a new BriarUiImpl, so
 * any single-instance behaviour has to come from whoever holds this factory.
 */
package org.vallavex.briar.desktop.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.desktop.attachment.media.AvatarManager;
import org.vallavex.briar.desktop.notification.SoundNotificationProvider;
import org.vallavex.briar.desktop.notification.VisualNotificationProvider;
import org.vallavex.briar.desktop.settings.Configuration;
import org.vallavex.briar.desktop.viewmodel.ViewModelProvider;

/**
 * Records the Singleton scope for Dagger; it does not change what get() does in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BriarUiImpl_Factory implements Factory<BriarUiImpl> {
  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  // Holds a javax.inject.Provider of ViewModelProvider. Unlike most fields, its name does not end
  // in an extra Provider, and the same holds for the two notification fields below.
  private final Provider<ViewModelProvider> viewModelProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<VisualNotificationProvider> visualNotificationProvider;

  private final Provider<SoundNotificationProvider> soundNotificationProvider;

  // Requested by the MessageCounter type rather than MessageCounterImpl, so whichever binding the
  // component has for that type decides what BriarUiImpl receives.
  private final Provider<MessageCounter> messageCounterProvider;

  public BriarUiImpl_Factory(Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider> viewModelProvider,
      Provider<AvatarManager> avatarManagerProvider, Provider<Configuration> configurationProvider,
      Provider<VisualNotificationProvider> visualNotificationProvider,
      Provider<SoundNotificationProvider> soundNotificationProvider,
      Provider<MessageCounter> messageCounterProvider) {
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
    this.avatarManagerProvider = avatarManagerProvider;
    this.configurationProvider = configurationProvider;
    this.visualNotificationProvider = visualNotificationProvider;
    this.soundNotificationProvider = soundNotificationProvider;
    this.messageCounterProvider = messageCounterProvider;
  }

  @Override
  public BriarUiImpl get() {
    // Makes eight provider calls in constructor order. If any provider throws, no BriarUiImpl is
    // built and the exception propagates to the caller of get().
    return newInstance(lifecycleManagerProvider.get(), eventBusProvider.get(), viewModelProvider.get(), avatarManagerProvider.get(), configurationProvider.get(), visualNotificationProvider.get(), soundNotificationProvider.get(), messageCounterProvider.get());
  }

  public static BriarUiImpl_Factory create(Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider> viewModelProvider,
      Provider<AvatarManager> avatarManagerProvider, Provider<Configuration> configurationProvider,
      Provider<VisualNotificationProvider> visualNotificationProvider,
      Provider<SoundNotificationProvider> soundNotificationProvider,
      Provider<MessageCounter> messageCounterProvider) {
    return new BriarUiImpl_Factory(lifecycleManagerProvider, eventBusProvider, viewModelProvider, avatarManagerProvider, configurationProvider, visualNotificationProvider, soundNotificationProvider, messageCounterProvider);
  }

  public static BriarUiImpl newInstance(LifecycleManager lifecycleManager, EventBus eventBus,
      ViewModelProvider viewModelProvider, AvatarManager avatarManager,
      Configuration configuration, VisualNotificationProvider visualNotificationProvider,
      SoundNotificationProvider soundNotificationProvider, MessageCounter messageCounter) {
    return new BriarUiImpl(lifecycleManager, eventBus, viewModelProvider, avatarManager, configuration, visualNotificationProvider, soundNotificationProvider, messageCounter);
  }
}
