/*
 * Exposes DatabaseModule.provideDatabaseComponent through Dagger's Factory interface. The
 * constructor keeps the module and four providers. get() resolves the database, event bus, event
 * executor and shutdown manager in that order and hands them to the module, which builds a new
 * DatabaseComponentImpl. The static create and provideDatabaseComponent methods let callers build
 * the factory, or call the module method, without an existing factory instance.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.vallavex.bramble.api.event.EventExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseComponentFactory implements Factory<DatabaseComponent> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<EventBus> eventBusProvider;

  // Supplies the Executor qualified with EventExecutor, as the qualifier metadata records; it is
  // not the DatabaseExecutor binding.
  private final Provider<Executor> eventExecutorProvider;

  private final Provider<ShutdownManager> shutdownManagerProvider;

  public DatabaseModule_ProvideDatabaseComponentFactory(DatabaseModule module, Provider<Database> databaseProvider, Provider<EventBus> eventBusProvider, Provider<Executor> eventExecutorProvider, Provider<ShutdownManager> shutdownManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventExecutorProvider = eventExecutorProvider;
    this.shutdownManagerProvider = shutdownManagerProvider;
  }

  @Override
  public DatabaseComponent get() {
    // Each call builds a fresh component and no instance is kept here, so singleton behaviour must
    // come from the caller honouring the scope metadata.
    return provideDatabaseComponent(module, databaseProvider.get(), eventBusProvider.get(), eventExecutorProvider.get(), shutdownManagerProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseComponentFactory create(DatabaseModule module, Provider<Database> databaseProvider, Provider<EventBus> eventBusProvider, Provider<Executor> eventExecutorProvider, Provider<ShutdownManager> shutdownManagerProvider) {
    return new DatabaseModule_ProvideDatabaseComponentFactory(module, databaseProvider, eventBusProvider, eventExecutorProvider, shutdownManagerProvider);
  }

  public static DatabaseComponent provideDatabaseComponent(DatabaseModule instance, Database database, EventBus eventBus, Executor eventExecutor, ShutdownManager shutdownManager) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseComponent(database, eventBus, eventExecutor, shutdownManager));
  }
}
