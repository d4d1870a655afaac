/*
 * Builds TransportPropertyManagerImpl instances for injection by passing six dependencies, fetched
 * from their providers, straight to its constructor. The empty ScopeMetadata marks the binding as
 * unscoped, and get() keeps nothing between calls. Each call therefore yields a new instance with
 * freshly fetched dependencies. newInstance lets callers that already hold the dependencies
 * construct one without providers.
 */
package org.vallavex.bramble.properties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportPropertyManagerImpl_Factory implements Factory<TransportPropertyManagerImpl> {
  /**
   * Source of the DatabaseComponent handed to each new instance. Like the other five providers, it
   * is asked again on every get().
   */
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<Clock> clockProvider;

  public TransportPropertyManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TransportPropertyManagerImpl get() {
    // Arguments go to newInstance in its parameter order. Because all six parameter types differ,
    // a misordered call would not compile.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), contactGroupFactoryProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It only stores the six providers and fetches nothing
   * until get() runs.
   */
  public static TransportPropertyManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider, Provider<Clock> clockProvider) {
    return new TransportPropertyManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, contactGroupFactoryProvider, clockProvider);
  }

  public static TransportPropertyManagerImpl newInstance(DatabaseComponent db,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      MetadataParser metadataParser, ContactGroupFactory contactGroupFactory, Clock clock) {
    // Every argument goes to the constructor unchanged, with no null checks at this level.
    return new TransportPropertyManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, contactGroupFactory, clock);
  }
}
