/*
 * Creates PrivateGroupManagerImpl objects for Dagger from eight dependency providers: client
 * helper, metadata parser, database, private group factory, contact manager, identity manager,
 * author manager and message tracker. The constructor and create() only store the providers.
 * Nothing is resolved until get(), which pulls one value from each provider and passes them by
 * position through newInstance to the PrivateGroupManagerImpl constructor. The class holds no
 * built manager, so every get() constructs a new one, and keeping a single shared manager is not
 * handled in this class.
 */
package org.vallavex.briar.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupManagerImpl_Factory implements Factory<PrivateGroupManagerImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  // Stores the eight providers without calling any of them, so building this factory never causes
  // a dependency to be created.
  public PrivateGroupManagerImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<DatabaseComponent> dbProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.dbProvider = dbProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.messageTrackerProvider = messageTrackerProvider;
  }

  @Override
  public PrivateGroupManagerImpl get() {
    // Providers are called left to right in constructor order, ClientHelper first and
    // MessageTracker last, and an exception from any of them stops the call before the manager is
    // constructed. Each call asks every provider again, so whether a dependency is shared or new
    // depends on that provider.
    return newInstance(clientHelperProvider.get(), metadataParserProvider.get(), dbProvider.get(), privateGroupFactoryProvider.get(), contactManagerProvider.get(), identityManagerProvider.get(), authorManagerProvider.get(), messageTrackerProvider.get());
  }

  public static PrivateGroupManagerImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider,
      Provider<MetadataParser> metadataParserProvider, Provider<DatabaseComponent> dbProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    return new PrivateGroupManagerImpl_Factory(clientHelperProvider, metadataParserProvider, dbProvider, privateGroupFactoryProvider, contactManagerProvider, identityManagerProvider, authorManagerProvider, messageTrackerProvider);
  }

  // Lets callers that already hold all eight dependencies build a manager directly without
  // providers; get() also goes through this method.
  public static PrivateGroupManagerImpl newInstance(ClientHelper clientHelper,
      MetadataParser metadataParser, DatabaseComponent db,
      PrivateGroupFactory privateGroupFactory, ContactManager contactManager,
      IdentityManager identityManager, AuthorManager authorManager, MessageTracker messageTracker) {
    return new PrivateGroupManagerImpl(clientHelper, metadataParser, db, privateGroupFactory, contactManager, identityManager, authorManager, messageTracker);
  }
}
