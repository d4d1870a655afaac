/*
 * Supplies SyncSessionFactoryImpl objects to Dagger from six dependency providers: a database
 * component, an executor, an event bus, a clock, and the sync record reader and writer factories.
 * The static create method only stores the providers. get resolves all six and hands them to
 * newInstance, which calls the constructor with the same parameter order. The qualifier metadata
 * names the DatabaseExecutor qualifier, the only one recorded for this binding.
 */
package org.vallavex.bramble.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.sync.SyncRecordReaderFactory;
import org.vallavex.bramble.api.sync.SyncRecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncSessionFactoryImpl_Factory implements Factory<SyncSessionFactoryImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  // Any Executor provider type-checks here, so the wiring that calls create or the constructor is
  // what decides which executor the session factory ends up running on.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SyncRecordReaderFactory> recordReaderFactoryProvider;

  private final Provider<SyncRecordWriterFactory> recordWriterFactoryProvider;

  public SyncSessionFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<SyncRecordReaderFactory> recordReaderFactoryProvider,
      Provider<SyncRecordWriterFactory> recordWriterFactoryProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
    this.recordReaderFactoryProvider = recordReaderFactoryProvider;
    this.recordWriterFactoryProvider = recordWriterFactoryProvider;
  }

  @Override
  public SyncSessionFactoryImpl get() {
    // The six providers are resolved left to right in argument order on every call, so each get
    // builds a new SyncSessionFactoryImpl, and any provider that creates objects also creates
    // fresh ones for it.
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), eventBusProvider.get(), clockProvider.get(), recordReaderFactoryProvider.get(), recordWriterFactoryProvider.get());
  }

  public static SyncSessionFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<Executor> dbExecutorProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<SyncRecordReaderFactory> recordReaderFactoryProvider,
      Provider<SyncRecordWriterFactory> recordWriterFactoryProvider) {
    return new SyncSessionFactoryImpl_Factory(dbProvider, dbExecutorProvider, eventBusProvider, clockProvider, recordReaderFactoryProvider, recordWriterFactoryProvider);
  }

  // Direct construction path for callers that already hold the six dependencies; the arguments
  // pass through unchanged, with no null check at this level.
  public static SyncSessionFactoryImpl newInstance(DatabaseComponent db, Executor dbExecutor,
      EventBus eventBus, Clock clock, SyncRecordReaderFactory recordReaderFactory,
      SyncRecordWriterFactory recordWriterFactory) {
    return new SyncSessionFactoryImpl(db, dbExecutor, eventBus, clock, recordReaderFactory, recordWriterFactory);
  }
}
