package org.vallavex.bramble.mailbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.settings.SettingsManager;

/**
 * Unscoped: each get() creates a new MailboxSettingsManagerImpl with its own empty hook list.
 * Hooks registered on one instance are not seen by another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailboxSettingsManagerImpl_Factory implements Factory<MailboxSettingsManagerImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public MailboxSettingsManagerImpl_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public MailboxSettingsManagerImpl get() {
    return newInstance(settingsManagerProvider.get());
  }

  public static MailboxSettingsManagerImpl_Factory create(Provider<SettingsManager> settingsManagerProvider) {
    return new MailboxSettingsManagerImpl_Factory(settingsManagerProvider);
  }

  // Builds the manager directly from a ready SettingsManager, skipping the provider.
  public static MailboxSettingsManagerImpl newInstance(SettingsManager settingsManager) {
    return new MailboxSettingsManagerImpl(settingsManager);
  }
}
