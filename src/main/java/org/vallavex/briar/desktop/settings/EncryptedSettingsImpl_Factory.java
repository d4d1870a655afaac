/*
 * Supplies EncryptedSettingsImpl instances to Dagger. The factory stores providers for a
 * SettingsManager and a LifecycleManager. Each get() pulls one value from each provider and passes
 * both to the constructor through newInstance. Nothing is cached here, so every get() yields a new
 * object.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.settings.SettingsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptedSettingsImpl_Factory implements Factory<EncryptedSettingsImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public EncryptedSettingsImpl_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public EncryptedSettingsImpl get() {
    // Providers are resolved when get() is called, not when the factory is built, so each call
    // receives whatever the providers return at that moment, in constructor argument order.
    return newInstance(settingsManagerProvider.get(), lifecycleManagerProvider.get());
  }

  public static EncryptedSettingsImpl_Factory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider) {
    return new EncryptedSettingsImpl_Factory(settingsManagerProvider, lifecycleManagerProvider);
  }

  public static EncryptedSettingsImpl newInstance(SettingsManager settingsManager,
      LifecycleManager lifecycleManager) {
    return new EncryptedSettingsImpl(settingsManager, lifecycleManager);
  }
}
