/*
 * Creates IntroductionViewModel objects for Dagger, pairing the introduction manager with contact,
 * author, conversation, connection, executor, lifecycle, database and event bus dependencies, each
 * wrapped in a Provider. The providers are stored at construction and not touched until get().
 * get() resolves each provider once per call and hands the results to newInstance, the one place
 * the view model constructor is invoked. With empty scope and qualifier metadata nothing is cached
 * here, so two get() calls give two distinct view models even when their dependencies are shared.
 */
package org.vallavex.briar.desktop.introduction;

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
import org.vallavex.briar.api.introduction.IntroductionManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroductionViewModel_Factory implements Factory<IntroductionViewModel> {
  // The introduction manager comes first in every parameter list here, and that position is
  // mirrored in get() and newInstance; the other eight fields follow in one shared order.
  private final Provider<IntroductionManager> introductionManagerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<ConnectionRegistry> connectionRegistryProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // Only stores references: no provider is called and none is checked for null, so a bad binding
  // shows up on the first get().
  public IntroductionViewModel_Factory(
      Provider<IntroductionManager> introductionManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.introductionManagerProvider = introductionManagerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Because arguments are evaluated left to right, a failure from the database provider leaves the
  // seven earlier providers already resolved and returns no view model. A fresh view model comes
  // back only when all nine succeed.
  @Override
  public IntroductionViewModel get() {
    return newInstance(introductionManagerProvider.get(), contactManagerProvider.get(), authorManagerProvider.get(), conversationManagerProvider.get(), connectionRegistryProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Static equivalent of the constructor: it performs no lookups and returns a factory holding the
  // given providers in the same order.
  public static IntroductionViewModel_Factory create(
      Provider<IntroductionManager> introductionManagerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<ConnectionRegistry> connectionRegistryProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new IntroductionViewModel_Factory(introductionManagerProvider, contactManagerProvider, authorManagerProvider, conversationManagerProvider, connectionRegistryProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Direct construction path for callers with ready dependencies. Arguments pass straight through
  // in the order given, so they must follow the view model constructor's parameter order.
  public static IntroductionViewModel newInstance(IntroductionManager introductionManager,
      ContactManager contactManager, AuthorManager authorManager,
      ConversationManager conversationManager, ConnectionRegistry connectionRegistry,
      BriarExecutors briarExecutors, LifecycleManager lifecycleManager, TransactionManager db,
      EventBus eventBus) {
    return new IntroductionViewModel(introductionManager, contactManager, authorManager, conversationManager, connectionRegistry, briarExecutors, lifecycleManager, db, eventBus);
  }
}
