/*
 * Creates SettingsManagerImpl objects from a DatabaseComponent held by the stored provider. get()
 * fetches the database on every call and passes it to newInstance, which only invokes the
 * constructor. No scope is recorded, so each get() yields a separate manager.
 */
package org.vallavex.bramble.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  public SettingsManagerImpl_Factory(Provider<DatabaseComponent> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    return newInstance(dbProvider.get());
  }

  public static SettingsManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider) {
    return new SettingsManagerImpl_Factory(dbProvider);
  }

  public static SettingsManagerImpl newInstance(DatabaseComponent db) {
    return new SettingsManagerImpl(db);
  }
}
