/*
 * Builds ClientVersioningManagerImpl objects for Dagger from four providers, one for each
 * constructor argument. get() asks each provider for a value and passes the four values to
 * newInstance, which calls the constructor. The static create and newInstance methods let callers
 * build the factory, or the manager, without going through get().
 */
package org.vallavex.bramble.versioning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientVersioningManagerImpl_Factory implements Factory<ClientVersioningManagerImpl> {
  // Held until get() runs, so no dependency is resolved when the factory is built; each get() asks
  // all four providers again.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<Clock> clockProvider;

  public ClientVersioningManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ClientVersioningManagerImpl get() {
    // Arguments are fetched in constructor order (database, client helper, contact group factory,
    // clock), and a new manager is built on every call, because this factory keeps no instance.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), contactGroupFactoryProvider.get(), clockProvider.get());
  }

  // Equivalent to the constructor, for callers that build factories through static methods.
  public static ClientVersioningManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    return new ClientVersioningManagerImpl_Factory(dbProvider, clientHelperProvider, contactGroupFactoryProvider, clockProvider);
  }

  // Builds a manager directly from values that are already resolved, bypassing the providers;
  // get() also goes through this method.
  public static ClientVersioningManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, ContactGroupFactory contactGroupFactory, Clock clock) {
    return new ClientVersioningManagerImpl(db, clientHelper, contactGroupFactory, clock);
  }
}
