/*
 * Supplies the UnencryptedSettingsReadOnly binding by passing an UnencryptedSettings value from a
 * provider to DesktopSettingsModule.provideUnencryptedSettingsReadOnly. Together with the
 * unencrypted-settings factory it forms a chain: the module first provides the full settings, and
 * this factory derives the read-only view from it on each get().
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory implements Factory<UnencryptedSettingsReadOnly> {
  private final DesktopSettingsModule module;

  // Resolved once per get() call, immediately before the module method runs.
  private final Provider<UnencryptedSettings> settingsProvider;

  public DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory(
      DesktopSettingsModule module, Provider<UnencryptedSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  // Despite the Singleton scope metadata, this method keeps no instance and repeats the provider
  // call and the module call every time.
  @Override
  public UnencryptedSettingsReadOnly get() {
    return provideUnencryptedSettingsReadOnly(module, settingsProvider.get());
  }

  public static DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory create(
      DesktopSettingsModule module, Provider<UnencryptedSettings> settingsProvider) {
    return new DesktopSettingsModule_ProvideUnencryptedSettingsReadOnlyFactory(module, settingsProvider);
  }

  public static UnencryptedSettingsReadOnly provideUnencryptedSettingsReadOnly(
      DesktopSettingsModule instance, UnencryptedSettings settings) {
    // checkNotNullFromProvides guarantees a non-null result and throws a NullPointerException if
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnencryptedSettingsReadOnly(settings));
  }
}
