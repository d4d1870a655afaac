/*
 * Supplies the EncryptedSettingsReadOnly binding from an EncryptedSettings value. get() takes that
 * value from its provider, hands it to DesktopSettingsModule.provideEncryptedSettingsReadOnly and
 * returns the non-null result. The read-only view therefore depends on whatever the
 * EncryptedSettings binding yields.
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
public final class DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory implements Factory<EncryptedSettingsReadOnly> {
  private final DesktopSettingsModule module;

  // Typed as the EncryptedSettings binding rather than the impl, so this factory follows whatever
  // that binding returns.
  private final Provider<EncryptedSettings> settingsProvider;

  public DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory(
      DesktopSettingsModule module, Provider<EncryptedSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EncryptedSettingsReadOnly get() {
    return provideEncryptedSettingsReadOnly(module, settingsProvider.get());
  }

  public static DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory create(
      DesktopSettingsModule module, Provider<EncryptedSettings> settingsProvider) {
    return new DesktopSettingsModule_ProvideEncryptedSettingsReadOnlyFactory(module, settingsProvider);
  }

  // The module method's result is checked for null, and a null return raises a
  // NullPointerException instead of being handed out.
  public static EncryptedSettingsReadOnly provideEncryptedSettingsReadOnly(
      DesktopSettingsModule instance, EncryptedSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSettingsReadOnly(settings));
  }
}
