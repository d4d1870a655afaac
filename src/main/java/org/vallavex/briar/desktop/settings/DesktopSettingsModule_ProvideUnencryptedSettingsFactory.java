/*
 * Supplies the UnencryptedSettings binding by calling
 * DesktopSettingsModule.provideUnencryptedSettings, which takes no arguments. The factory holds
 * only the module, so get() needs no provider and simply calls the module method and checks the
 * result for null.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesktopSettingsModule_ProvideUnencryptedSettingsFactory implements Factory<UnencryptedSettings> {
  private final DesktopSettingsModule module;

  public DesktopSettingsModule_ProvideUnencryptedSettingsFactory(DesktopSettingsModule module) {
    this.module = module;
  }

  // There is no caching here, so each call invokes the module method again.
  @Override
  public UnencryptedSettings get() {
    return provideUnencryptedSettings(module);
  }

  public static DesktopSettingsModule_ProvideUnencryptedSettingsFactory create(
      DesktopSettingsModule module) {
    return new DesktopSettingsModule_ProvideUnencryptedSettingsFactory(module);
  }

  // A null return from the module method becomes a NullPointerException rather than a null
  // binding.
  public static UnencryptedSettings provideUnencryptedSettings(DesktopSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnencryptedSettings());
  }
}
