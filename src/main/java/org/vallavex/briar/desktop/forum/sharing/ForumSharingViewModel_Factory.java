/*
 * Produces ForumSharingViewModel instances for Dagger from nine Provider fields covering the forum
 * sharing and contact managers, author and conversation lookups, the connection registry,
 * executors, lifecycle, database transactions and the event bus. The constructor and create only
 * record the providers; the lookups happen in get(), which resolves every provider once and
 * forwards the results to newInstance, where the view model constructor is called. With both scope
 * and qualifier metadata empty, the factory caches nothing and asks for no qualified bindings, so
 * each get() yields a separate view model.
 */
package org.vallavex.briar.desktop.forum.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumSharingViewModel_Factory implements Factory<ForumSharingViewModel> {
  // Each field keeps the Provider itself, so a dependency is fetched only when get() runs and
  // reflects whatever that provider hands out at that moment.
  private final Provider<ForumSharingManager> forumSharingManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // The assignments copy the references without null checks; a missing provider surfaces later as
  // a NullPointerException from get(), not here.
  public ForumSharingViewModel_Factory(
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.forumSharingManagerProvider = forumSharingManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // The nine provider calls run left to right in the same order as the constructor parameters. If
  // one throws, for example the connection registry provider, the four before it have already run
  // and the exception reaches the caller with no view model created.
  @Override
  public ForumSharingViewModel get() {
    return newInstance(forumSharingManagerProvider.get(), contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), connectionRegistryProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Static equivalent of the public constructor, taking the providers in the identical order and
  // performing no lookups.
  public static ForumSharingViewModel_Factory create(
      Provider<ForumSharingManager> forumSharingManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new ForumSharingViewModel_Factory(forumSharingManagerProvider, contactManagerProvider, authorManagerProvider, conversationManagerProvider, connectionRegistryProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Builds the view model directly from ready dependencies, with no providers involved; every
  // argument is forwarded in the order given, which must line up with the view model constructor.
  public static ForumSharingViewModel newInstance(ForumSharingManager forumSharingManager,
      ContactManager contactManager, AuthorManager authorManager,
      ConversationManager conversationManager, ConnectionRegistry connectionRegistry,
      BriarExecutors briarExecutors, LifecycleManager lifecycleManager, TransactionManager db,
      EventBus eventBus) {
    return new ForumSharingViewModel(forumSharingManager, contactManager, authorManager, conversationManager, connectionRegistry, briarExecutors, lifecycleManager, db, eventBus);
  }
}
