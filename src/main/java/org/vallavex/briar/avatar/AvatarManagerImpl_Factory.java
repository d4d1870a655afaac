/*
 * Dagger factory that builds AvatarManagerImpl from seven dependencies: the database, identity
 * manager, client helper, versioning manager, metadata parser, group factory and avatar message
 * encoder. Each is held as a Provider and only resolved when get() runs, in the order of the
 * fields. newInstance then calls the constructor. With empty ScopeMetadata the binding is
 * unscoped, so each get() yields a separate AvatarManagerImpl.
 */
package org.vallavex.briar.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarManagerImpl_Factory implements Factory<AvatarManagerImpl> {
  // Fetched first of the seven when get() runs.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  // Yields the encoder that the manager receives as its last constructor argument; it is the only
  // dependency taken from the briar API rather than bramble.
  private final Provider<AvatarMessageEncoder> avatarMessageEncoderProvider;

  public AvatarManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<AvatarMessageEncoder> avatarMessageEncoderProvider) {
    this.dbProvider = dbProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.avatarMessageEncoderProvider = avatarMessageEncoderProvider;
  }

  @Override
  public AvatarManagerImpl get() {
    // If any provider throws, later providers are never asked and no manager is built; the
    // constructor only runs once all seven values are in hand.
    return newInstance(dbProvider.get(), identityManagerProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), groupFactoryProvider.get(), avatarMessageEncoderProvider.get());
  }

  public static AvatarManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<AvatarMessageEncoder> avatarMessageEncoderProvider) {
    return new AvatarManagerImpl_Factory(dbProvider, identityManagerProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, groupFactoryProvider, avatarMessageEncoderProvider);
  }

  // Seven positional parameters, each a distinct type; when the AvatarManagerImpl constructor
  // gains or reorders a dependency, this signature, the field list and create() must all follow.
  public static AvatarManagerImpl newInstance(DatabaseComponent db, IdentityManager identityManager,
      ClientHelper clientHelper, ClientVersioningManager clientVersioningManager,
      MetadataParser metadataParser, GroupFactory groupFactory,
      AvatarMessageEncoder avatarMessageEncoder) {
    return new AvatarManagerImpl(db, identityManager, clientHelper, clientVersioningManager, metadataParser, groupFactory, avatarMessageEncoder);
  }
}
