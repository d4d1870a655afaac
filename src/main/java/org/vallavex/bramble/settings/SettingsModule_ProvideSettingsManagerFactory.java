/*
 * Supplies the SettingsManager binding. get() pulls a DatabaseComponent from the provider and
 * passes it, with the stored module, to the static provideSettingsManager. That method calls the
 * module's provideSettingsManager and rejects a null result. No scope is recorded here, so every
 * get() calls the module method again, and with the module as written each call builds a new
 * SettingsManagerImpl.
 */
package org.vallavex.bramble.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.settings.SettingsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {
  private final SettingsModule module;

  private final Provider<DatabaseComponent> dbProvider;

  public SettingsModule_ProvideSettingsManagerFactory(SettingsModule module,
      Provider<DatabaseComponent> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsManager get() {
    return provideSettingsManager(module, dbProvider.get());
  }

  public static SettingsModule_ProvideSettingsManagerFactory create(SettingsModule module,
      Provider<DatabaseComponent> dbProvider) {
    return new SettingsModule_ProvideSettingsManagerFactory(module, dbProvider);
  }

  public static SettingsManager provideSettingsManager(SettingsModule instance,
      DatabaseComponent db) {
    // A null from the module method fails at this point rather than being handed to the object
    // that asked for a SettingsManager.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(db));
  }
}
