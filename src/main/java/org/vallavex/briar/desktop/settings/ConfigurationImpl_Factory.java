/*
 * Builds ConfigurationImpl instances for Dagger from read-only views of the unencrypted and
 * encrypted settings plus two sets of feature flags. Providers are stored at construction,
 * resolved together in get() and handed through newInstance to the ConfigurationImpl constructor.
 * Each get() makes a new ConfigurationImpl. The settings dependencies are the read-only types,
 * which the DesktopSettingsModule read-only factories derive from the full settings objects.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.briar.desktop.DesktopFeatureFlags;

/**
 * Metadata for Dagger only, giving no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationImpl_Factory implements Factory<ConfigurationImpl> {
  // The two settings types come from this same package, which is why they need no import.
  private final Provider<UnencryptedSettingsReadOnly> unencryptedSettingsProvider;

  private final Provider<EncryptedSettingsReadOnly> encryptedSettingsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider;

  public ConfigurationImpl_Factory(Provider<UnencryptedSettingsReadOnly> unencryptedSettingsProvider,
      Provider<EncryptedSettingsReadOnly> encryptedSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider) {
    this.unencryptedSettingsProvider = unencryptedSettingsProvider;
    this.encryptedSettingsProvider = encryptedSettingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.desktopFeatureFlagsProvider = desktopFeatureFlagsProvider;
  }

  // Resolves the unencrypted settings, the encrypted settings, the feature flags and the desktop
  // feature flags in that order. It then builds the configuration, and an exception from any
  // provider stops the call.
  @Override
  public ConfigurationImpl get() {
    return newInstance(unencryptedSettingsProvider.get(), encryptedSettingsProvider.get(), featureFlagsProvider.get(), desktopFeatureFlagsProvider.get());
  }

  public static ConfigurationImpl_Factory create(
      Provider<UnencryptedSettingsReadOnly> unencryptedSettingsProvider,
      Provider<EncryptedSettingsReadOnly> encryptedSettingsProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DesktopFeatureFlags> desktopFeatureFlagsProvider) {
    return new ConfigurationImpl_Factory(unencryptedSettingsProvider, encryptedSettingsProvider, featureFlagsProvider, desktopFeatureFlagsProvider);
  }

  // Constructs ConfigurationImpl directly from resolved values, in the same four-argument order
  // its constructor uses.
  public static ConfigurationImpl newInstance(UnencryptedSettingsReadOnly unencryptedSettings,
      EncryptedSettingsReadOnly encryptedSettings, FeatureFlags featureFlags,
      DesktopFeatureFlags desktopFeatureFlags) {
    return new ConfigurationImpl(unencryptedSettings, encryptedSettings, featureFlags, desktopFeatureFlags);
  }
}
