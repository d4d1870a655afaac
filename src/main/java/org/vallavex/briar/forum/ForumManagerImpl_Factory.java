/*
 * Supplies ForumManagerImpl objects from seven providers: the database component, client helper,
 * metadata parser, author manager, forum factory, forum post factory and message tracker. create
 * builds the factory once from the providers. On every call, get() asks each provider for a value
 * and passes them to newInstance in the constructor's parameter order. The binding carries no
 * scope, so this class keeps no instance. ForumModule_ProvideForumManagerFactory takes a
 * Provider<ForumManagerImpl> of this type and turns the result into the singleton-marked
 * ForumManager binding.
 */
package org.vallavex.briar.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumManagerImpl_Factory implements Factory<ForumManagerImpl> {
  // Each get() calls every one of these seven providers, so a provider that is itself unscoped
  // puts a new dependency into each ForumManagerImpl.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  private final Provider<ForumPostFactory> forumPostFactoryProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  public ForumManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<MetadataParser> metadataParserProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ForumFactory> forumFactoryProvider,
      Provider<ForumPostFactory> forumPostFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.forumFactoryProvider = forumFactoryProvider;
    this.forumPostFactoryProvider = forumPostFactoryProvider;
    this.messageTrackerProvider = messageTrackerProvider;
  }

  @Override
  public ForumManagerImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If any get() throws, no ForumManagerImpl is built and the exception propagates to the
    // caller.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), metadataParserProvider.get(), authorManagerProvider.get(), forumFactoryProvider.get(), forumPostFactoryProvider.get(), messageTrackerProvider.get());
  }

  public static ForumManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<MetadataParser> metadataParserProvider,
      Provider<AuthorManager> authorManagerProvider, Provider<ForumFactory> forumFactoryProvider,
      Provider<ForumPostFactory> forumPostFactoryProvider,
      Provider<MessageTracker> messageTrackerProvider) {
    return new ForumManagerImpl_Factory(dbProvider, clientHelperProvider, metadataParserProvider, authorManagerProvider, forumFactoryProvider, forumPostFactoryProvider, messageTrackerProvider);
  }

  // This builds a ForumManagerImpl directly from already-resolved dependencies, with no providers
  // involved. The argument order must match the ForumManagerImpl constructor.
  public static ForumManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      MetadataParser metadataParser, AuthorManager authorManager, ForumFactory forumFactory,
      ForumPostFactory forumPostFactory, MessageTracker messageTracker) {
    return new ForumManagerImpl(db, clientHelper, metadataParser, authorManager, forumFactory, forumPostFactory, messageTracker);
  }
}
