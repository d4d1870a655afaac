/*
 * Supplies the EncryptedSettings binding by delegating to
 * DesktopSettingsModule.provideEncryptedSettings with an EncryptedSettingsImpl taken from a
 * provider. get() resolves the impl, passes it to the module method and rejects a null result.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only. This class does not cache anything: get() calls the module
 * method again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopSettingsModule_ProvideEncryptedSettingsFactory implements Factory<EncryptedSettings> {
  private final DesktopSettingsModule module;

  private final Provider<EncryptedSettingsImpl> settingsProvider;

  public DesktopSettingsModule_ProvideEncryptedSettingsFactory(DesktopSettingsModule module,
      Provider<EncryptedSettingsImpl> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EncryptedSettings get() {
    return provideEncryptedSettings(module, settingsProvider.get());
  }

  public static DesktopSettingsModule_ProvideEncryptedSettingsFactory create(
      DesktopSettingsModule module, Provider<EncryptedSettingsImpl> settingsProvider) {
    return new DesktopSettingsModule_ProvideEncryptedSettingsFactory(module, settingsProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive a null EncryptedSettings.
  public static EncryptedSettings provideEncryptedSettings(DesktopSettingsModule instance,
      EncryptedSettingsImpl settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSettings(settings));
  }
}
