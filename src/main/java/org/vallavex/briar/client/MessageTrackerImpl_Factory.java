/*
 * Builds MessageTrackerImpl from a database component, a client helper and a clock. The
 * constructor and create only store the three providers, so no dependency is resolved until get is
 * called. Each get then fetches one value from every provider and hands them to newInstance.
 */
package org.vallavex.briar.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageTrackerImpl_Factory implements Factory<MessageTrackerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public MessageTrackerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MessageTrackerImpl get() {
    // The values are taken in the order the MessageTrackerImpl constructor expects (database,
    // client helper, clock), and a change to that constructor must be matched here.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clockProvider.get());
  }

  public static MessageTrackerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    return new MessageTrackerImpl_Factory(dbProvider, clientHelperProvider, clockProvider);
  }

  // newInstance builds the object directly from ready values, without providers.
  public static MessageTrackerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper, Clock clock) {
    return new MessageTrackerImpl(db, clientHelper, clock);
  }
}
