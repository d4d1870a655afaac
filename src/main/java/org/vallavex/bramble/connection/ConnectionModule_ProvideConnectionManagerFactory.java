/*
 * Supplies the ConnectionManager interface by taking a ConnectionManagerImpl from its provider and
 * passing it to ConnectionModule.provideConnectionManager. The module's result is returned after a
 * null check. This binding records no scope, and each get() fetches a new value from the provider
 * and calls the module method again.
 */
package org.vallavex.bramble.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final ConnectionModule module;

  private final Provider<ConnectionManagerImpl> connectionManagerProvider;

  public ConnectionModule_ProvideConnectionManagerFactory(ConnectionModule module,
      Provider<ConnectionManagerImpl> connectionManagerProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(module, connectionManagerProvider.get());
  }

  public static ConnectionModule_ProvideConnectionManagerFactory create(ConnectionModule module,
      Provider<ConnectionManagerImpl> connectionManagerProvider) {
    return new ConnectionModule_ProvideConnectionManagerFactory(module, connectionManagerProvider);
  }

  // The parameter is Object and is cast to ConnectionManagerImpl, so a wrongly typed value throws
  // ClassCastException. If the module returns null, checkNotNullFromProvides throws
  // NullPointerException rather than putting null into the graph.
  public static ConnectionManager provideConnectionManager(ConnectionModule instance,
      Object connectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManager((ConnectionManagerImpl) connectionManager));
  }
}
