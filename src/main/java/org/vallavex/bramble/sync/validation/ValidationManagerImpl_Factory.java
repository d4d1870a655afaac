/*
 * Supplies ValidationManagerImpl objects to Dagger, built from a DatabaseComponent and two
 * Executor providers. get resolves the three providers in order and passes them to newInstance,
 * which calls the constructor; create only wraps the providers. The qualifier metadata names both
 * the DatabaseExecutor and ValidationExecutor qualifiers, the only way the two same-typed
 * executors can be told apart.
 */
package org.vallavex.bramble.sync.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;

@ScopeMetadata
@QualifierMetadata({
    "org.vallavex.bramble.api.db.DatabaseExecutor",
    "org.vallavex.bramble.sync.validation.ValidationExecutor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationManagerImpl_Factory implements Factory<ValidationManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  // Both executor providers share the type Provider<Executor>, so the compiler cannot catch them
  // being swapped; the database one must come second and the validation one third, matching the
  // constructor.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<Executor> validationExecutorProvider;

  public ValidationManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> validationExecutorProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.validationExecutorProvider = validationExecutorProvider;
  }

  @Override
  public ValidationManagerImpl get() {
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), validationExecutorProvider.get());
  }

  public static ValidationManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<Executor> validationExecutorProvider) {
    return new ValidationManagerImpl_Factory(dbProvider, dbExecutorProvider, validationExecutorProvider);
  }

  public static ValidationManagerImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      Executor validationExecutor) {
    return new ValidationManagerImpl(db, dbExecutor, validationExecutor);
  }
}
