/*
 * Builds MessagingManagerImpl objects for Dagger. create wraps eight providers in a factory, and
 * each get() pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. The @ScopeMetadata annotation has no value and get() keeps nothing, so every call
 * yields a fresh instance. newInstance also lets callers build one directly from ready values,
 * without providers.
 */
package org.vallavex.briar.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingManagerImpl_Factory implements Factory<MessagingManagerImpl> {
  // Providers are held instead of their values, so each dependency is resolved only when get()
  // runs, not when the factory is built.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<MessageTracker> messageTrackerProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<AutoDeleteManager> autoDeleteManagerProvider;

  // Stores the eight providers as given, with no null checks, so a null provider fails only later,
  // when get() calls it.
  public MessagingManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider) {
    this.dbProvider = dbProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
    this.metadataParserProvider = metadataParserProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.messageTrackerProvider = messageTrackerProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.autoDeleteManagerProvider = autoDeleteManagerProvider;
  }

  @Override
  public MessagingManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // any provider throws, the ones after it are not called and no instance is built.
    return newInstance(dbProvider.get(), clientHelperProvider.get(), clientVersioningManagerProvider.get(), metadataParserProvider.get(), conversationManagerProvider.get(), messageTrackerProvider.get(), contactGroupFactoryProvider.get(), autoDeleteManagerProvider.get());
  }

  // Static equivalent of the constructor; each call returns a new factory that shares the same
  // provider objects.
  public static MessagingManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<ClientHelper> clientHelperProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider,
      Provider<MetadataParser> metadataParserProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<MessageTracker> messageTrackerProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<AutoDeleteManager> autoDeleteManagerProvider) {
    return new MessagingManagerImpl_Factory(dbProvider, clientHelperProvider, clientVersioningManagerProvider, metadataParserProvider, conversationManagerProvider, messageTrackerProvider, contactGroupFactoryProvider, autoDeleteManagerProvider);
  }

  // Constructs directly from already resolved values, with arguments in the order of the
  // MessagingManagerImpl constructor. Reordering the parameters there needs a matching change here
  // and in get().
  public static MessagingManagerImpl newInstance(DatabaseComponent db, ClientHelper clientHelper,
      ClientVersioningManager clientVersioningManager, MetadataParser metadataParser,
      ConversationManager conversationManager, MessageTracker messageTracker,
      ContactGroupFactory contactGroupFactory, AutoDeleteManager autoDeleteManager) {
    return new MessagingManagerImpl(db, clientHelper, clientVersioningManager, metadataParser, conversationManager, messageTracker, contactGroupFactory, autoDeleteManager);
  }
}
