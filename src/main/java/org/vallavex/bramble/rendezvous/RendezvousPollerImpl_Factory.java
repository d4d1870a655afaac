/*
 * Dagger factory that builds a new RendezvousPollerImpl on each get() by resolving one provider
 * per constructor argument and passing the values through newInstance to the package-private
 * constructor. The empty scope metadata means the factory caches nothing; the qualifier metadata
 * records that one argument is the IoExecutor-qualified executor.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.plugin.PluginManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousPollerImpl_Factory implements Factory<RendezvousPollerImpl> {
  // Supplies the executor bound under the IoExecutor qualifier, matching the annotated constructor
  // parameter.
  private final Provider<Executor> ioExecutorProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<RendezvousCrypto> rendezvousCryptoProvider;

  private final Provider<PluginManager> pluginManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the providers; none is resolved until get is called, so building the factory
  // builds no dependency.
  public RendezvousPollerImpl_Factory(Provider<Executor> ioExecutorProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<DatabaseComponent> dbProvider, Provider<IdentityManager> identityManagerProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<RendezvousCrypto> rendezvousCryptoProvider, Provider<PluginManager> pluginManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus> eventBusProvider, Provider<Clock> clockProvider) {
    this.ioExecutorProvider = ioExecutorProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.rendezvousCryptoProvider = rendezvousCryptoProvider;
    this.pluginManagerProvider = pluginManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RendezvousPollerImpl get() {
    // Resolves every provider in constructor-parameter order on each call and constructs a fresh
    // object, so two calls yield two distinct pollers.
    return newInstance(ioExecutorProvider.get(), taskSchedulerProvider.get(), dbProvider.get(), identityManagerProvider.get(), transportCryptoProvider.get(), rendezvousCryptoProvider.get(), pluginManagerProvider.get(), connectionManagerProvider.get(), eventBusProvider.get(), clockProvider.get());
  }

  // Equivalent to the constructor; it adds no behaviour of its own.
  public static RendezvousPollerImpl_Factory create(Provider<Executor> ioExecutorProvider, Provider<TaskScheduler> taskSchedulerProvider, Provider<DatabaseComponent> dbProvider, Provider<IdentityManager> identityManagerProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<RendezvousCrypto> rendezvousCryptoProvider, Provider<PluginManager> pluginManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<EventBus> eventBusProvider, Provider<Clock> clockProvider) {
    return new RendezvousPollerImpl_Factory(ioExecutorProvider, taskSchedulerProvider, dbProvider, identityManagerProvider, transportCryptoProvider, rendezvousCryptoProvider, pluginManagerProvider, connectionManagerProvider, eventBusProvider, clockProvider);
  }

  // Public static path to the package-private constructor, for callers that already hold the
  // dependency values rather than providers.
  public static RendezvousPollerImpl newInstance(Executor ioExecutor, TaskScheduler taskScheduler, DatabaseComponent db, IdentityManager identityManager, TransportCrypto transportCrypto, RendezvousCrypto rendezvousCrypto, PluginManager pluginManager, ConnectionManager connectionManager, EventBus eventBus, Clock clock) {
    return new RendezvousPollerImpl(ioExecutor, taskScheduler, db, identityManager, transportCrypto, rendezvousCrypto, pluginManager, connectionManager, eventBus, clock);
  }
}
