/*
 * Builds BlogSharingViewModel objects for Dagger from ten providers: the blog and blog-sharing
 * managers, contacts, authors, conversations, the connection registry, executors, lifecycle, the
 * TransactionManager (held as db) and the event bus. The providers are stored once at
 * construction. Each get() call resolves all ten and passes them through newInstance to the
 * BlogSharingViewModel constructor. After the two blog managers, the remaining eight dependency
 * types match those of ContactListViewModel_Factory in the same order.
 */
package org.vallavex.briar.desktop.blog.sharing;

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
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogSharingViewModel_Factory implements Factory<BlogSharingViewModel> {
  // The two blog-specific providers come first and are the only ones not also taken by
  // ContactListViewModel_Factory.
  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<BlogSharingManager> blogSharingManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  // Named db but typed as TransactionManager; FeedViewModel_Factory and
  // ContactListViewModel_Factory use the same name for the same type.
  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  public BlogSharingViewModel_Factory(Provider<BlogManager> blogManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.blogManagerProvider = blogManagerProvider;
    this.blogSharingManagerProvider = blogSharingManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BlogSharingViewModel get() {
    // All ten providers are resolved left to right on each call, and a fresh BlogSharingViewModel
    // is built each time; an exception from any provider stops the sequence before construction.
    return newInstance(blogManagerProvider.get(), blogSharingManagerProvider.get(), contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), connectionRegistryProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Works like the constructor and adds no caching, so two calls give two independent factories.
  public static BlogSharingViewModel_Factory create(Provider<BlogManager> blogManagerProvider,
      Provider<BlogSharingManager> blogSharingManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new BlogSharingViewModel_Factory(blogManagerProvider, blogSharingManagerProvider, contactManagerProvider, authorManagerProvider, conversationManagerProvider, connectionRegistryProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Parameters are passed positionally to the BlogSharingViewModel constructor, so this list must
  // follow that constructor's order whenever it changes.
  public static BlogSharingViewModel newInstance(BlogManager blogManager,
      BlogSharingManager blogSharingManager, ContactManager contactManager,
      AuthorManager authorManager, ConversationManager conversationManager,
      ConnectionRegistry connectionRegistry, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    return new BlogSharingViewModel(blogManager, blogSharingManager, contactManager, authorManager, conversationManager, connectionRegistry, briarExecutors, lifecycleManager, db, eventBus);
  }
}
