/*
 * Lets Dagger obtain a TransactionManager by asking its provider for the DatabaseComponent and
 * passing it through DatabaseModule.provideTransactionManager, which returns that same object.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.TransactionManager;

/**
 * Empty scope metadata matches the unscoped provides method. The result is still shared, because
 * it is just the DatabaseComponent the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideTransactionManagerFactory implements Factory<TransactionManager> {
  private final DatabaseModule module;

  private final Provider<DatabaseComponent> dbProvider;

  public DatabaseModule_ProvideTransactionManagerFactory(DatabaseModule module, Provider<DatabaseComponent> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionManager get() {
    // dbProvider is resolved on every call, so the TransactionManager is whatever the
    // DatabaseComponent binding yields at that moment.
    return provideTransactionManager(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTransactionManagerFactory create(DatabaseModule module, Provider<DatabaseComponent> dbProvider) {
    return new DatabaseModule_ProvideTransactionManagerFactory(module, dbProvider);
  }

  public static TransactionManager provideTransactionManager(DatabaseModule instance, DatabaseComponent db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionManager(db));
  }
}
