/*
 * Builds PrivateGroupSharingViewModel instances for Dagger from thirteen dependencies. They cover
 * group and invitation handling, identity, contacts, authors, conversations, connections,
 * threading, lifecycle, the database and the event bus. The constructor and create only record one
 * Provider per dependency. get() resolves all thirteen in declaration order and passes the values
 * to newInstance, which forwards them unchanged to the view model constructor. The factory keeps
 * no state beyond these final provider references and caches nothing, so each get() yields a new
 * view model. The three methods share one parameter order, and it has to stay aligned with the
 * view model constructor.
 */
package org.vallavex.briar.desktop.privategroup.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationFactory;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

/**
 * Dagger reads this annotation metadata, which gives no scope and names one qualifier annotation.
 * It has no effect on how get() behaves at runtime.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupSharingViewModel_Factory implements Factory<PrivateGroupSharingViewModel> {
  // The fields are listed in the same order as the constructor parameters, the get() calls and the
  // view model constructor arguments.
  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  // The invitation manager and invitation factory are distinct types, so the compiler rejects any
  // swap between them in newInstance.
  private final Provider<GroupInvitationManager> privateGroupInvitationManagerProvider;

  private final Provider<GroupInvitationFactory> privateGroupInvitationFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  // The dispatcher is held as a Provider too and is resolved only when get() runs, like every
  // other dependency.
  private final Provider<CoroutineDispatcher> cryptoDispatcherProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // Stores each provider as given, with no null checks and no calls. Any problem with a provider
  // shows up only when get() runs.
  public PrivateGroupSharingViewModel_Factory(
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<GroupInvitationManager> privateGroupInvitationManagerProvider,
      Provider<GroupInvitationFactory> privateGroupInvitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.privateGroupInvitationManagerProvider = privateGroupInvitationManagerProvider;
    this.privateGroupInvitationFactoryProvider = privateGroupInvitationFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.cryptoDispatcherProvider = cryptoDispatcherProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Each call resolves all thirteen providers from left to right, starting with
  // privateGroupManagerProvider and ending with eventBusProvider, and then constructs the view
  // model. An exception from any provider aborts the call before construction, and the providers
  // after it are never called.
  @Override
  public PrivateGroupSharingViewModel get() {
    return newInstance(privateGroupManagerProvider.get(), privateGroupInvitationManagerProvider.get(), privateGroupInvitationFactoryProvider.get(), identityManagerProvider.get(), contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), connectionRegistryProvider.get(), cryptoDispatcherProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Static counterpart of the constructor that takes the same thirteen providers in the same
  // order. It returns a new factory and does not resolve any provider.
  public static PrivateGroupSharingViewModel_Factory create(
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<GroupInvitationManager> privateGroupInvitationManagerProvider,
      Provider<GroupInvitationFactory> privateGroupInvitationFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrivateGroupSharingViewModel_Factory(privateGroupManagerProvider, privateGroupInvitationManagerProvider, privateGroupInvitationFactoryProvider, identityManagerProvider, contactManagerProvider, authorManagerProvider, conversationManagerProvider, connectionRegistryProvider, cryptoDispatcherProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Constructs the view model directly from resolved values, which lets a caller bypass the
  // providers. Its arguments run from privateGroupManager to eventBus, mirroring the view model
  // constructor.
  public static PrivateGroupSharingViewModel newInstance(
      PrivateGroupManager privateGroupManager,
      GroupInvitationManager privateGroupInvitationManager,
      GroupInvitationFactory privateGroupInvitationFactory, IdentityManager identityManager,
      ContactManager contactManager, AuthorManager authorManager,
      ConversationManager conversationManager, ConnectionRegistry connectionRegistry,
      CoroutineDispatcher cryptoDispatcher, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    return new PrivateGroupSharingViewModel(privateGroupManager, privateGroupInvitationManager, privateGroupInvitationFactory, identityManager, contactManager, authorManager, conversationManager, connectionRegistry, cryptoDispatcher, briarExecutors, lifecycleManager, db, eventBus);
  }
}
