/*
 * Builds ContactListViewModel objects for Dagger from eight providers: contacts, authors,
 * conversations, the connection registry, executors, lifecycle, the TransactionManager (held as
 * db) and the event bus. The constructor or create() stores them. Each get() resolves every
 * provider in parameter order and passes the results through newInstance to the
 * ContactListViewModel constructor. Nothing is cached here, so every get() yields a separate view
 * model.
 */
package org.vallavex.briar.desktop.contact;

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
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  // These eight provider types match, in the same order, the last eight of
  // BlogSharingViewModel_Factory.
  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  public ContactListViewModel_Factory(Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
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
  public ContactListViewModel get() {
    // Each provider's get() runs once per call, in the listed order; a failure in any of them
    // prevents construction and leaves the later providers unasked.
    return newInstance(contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), connectionRegistryProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Returns a new factory on each call; unlike ImageCompressorImpl_Factory.create() there is no
  // shared instance, since this factory carries its own provider fields.
  public static ContactListViewModel_Factory create(
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new ContactListViewModel_Factory(contactManagerProvider, authorManagerProvider, conversationManagerProvider, connectionRegistryProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Passes its arguments straight to the ContactListViewModel constructor in order, so it can be
  // called without any providers when all eight dependencies already exist.
  public static ContactListViewModel newInstance(ContactManager contactManager,
      AuthorManager authorManager, ConversationManager conversationManager,
      ConnectionRegistry connectionRegistry, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    return new ContactListViewModel(contactManager, authorManager, conversationManager, connectionRegistry, briarExecutors, lifecycleManager, db, eventBus);
  }
}
