/*
 * Dagger factory that builds TransportKeyManagerFactoryImpl from five providers, one for each
 * constructor argument. Each get call asks every provider for a value at that moment and builds a
 * new instance, so nothing is cached here; the empty scope metadata marks the binding as unscoped.
 * The static create and newInstance methods let a component either hand over providers or pass
 * ready values.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

/**
 * The qualifier names DatabaseExecutor because the executor argument must be the executor bound
 * under that qualifier, not any Executor.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportKeyManagerFactoryImpl_Factory implements Factory<TransportKeyManagerFactoryImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  // Supplies the executor bound with the DatabaseExecutor qualifier, matching the annotated
  // constructor parameter.
  private final Provider<Executor> dbExecutorProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<Clock> clockProvider;

  public TransportKeyManagerFactoryImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<Executor> dbExecutorProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportKeyManagerFactoryImpl get() {
    // Providers are read in constructor-argument order; if one throws, no instance is built.
    return newInstance(dbProvider.get(), transportCryptoProvider.get(), dbExecutorProvider.get(), taskSchedulerProvider.get(), clockProvider.get());
  }

  public static TransportKeyManagerFactoryImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<Executor> dbExecutorProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<Clock> clockProvider) {
    // Only keeps the providers; nothing is resolved until get is called.
    return new TransportKeyManagerFactoryImpl_Factory(dbProvider, transportCryptoProvider, dbExecutorProvider, taskSchedulerProvider, clockProvider);
  }

  public static TransportKeyManagerFactoryImpl newInstance(DatabaseComponent db, TransportCrypto transportCrypto, Executor dbExecutor, TaskScheduler taskScheduler, Clock clock) {
    // Lets a caller that already holds the five dependencies build the instance without providers.
    return new TransportKeyManagerFactoryImpl(db, transportCrypto, dbExecutor, taskScheduler, clock);
  }
}
