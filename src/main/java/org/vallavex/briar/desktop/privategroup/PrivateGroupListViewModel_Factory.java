/*
 * Produces PrivateGroupListViewModel instances from twelve dependencies, among them a coroutine
 * dispatcher and a PrivateGroupConversationViewModel. The factory keeps one provider per
 * dependency and does no work until get, which reads each provider once in field order and hands
 * the twelve values to newInstance, where the view model constructor runs. Every get call yields a
 * fresh list view model, and it receives whichever conversation view model the thread provider
 * returns at that moment, so that pairing is fixed for the life of that list instance.
 */
package org.vallavex.briar.desktop.privategroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.desktop.privategroup.conversation.PrivateGroupConversationViewModel;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PrivateGroupListViewModel_Factory implements Factory<PrivateGroupListViewModel> {
  private final Provider<Clock> clockProvider;

  private final Provider<AuthorManager> authorManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<GroupMessageFactory> privateGroupMessageFactoryProvider;

  // Holds the source of the dispatcher passed to the view model; the factory itself never runs
  // work on it.
  private final Provider<CoroutineDispatcher> cryptoDispatcherProvider;

  // Read once per get call, so the list view model keeps whatever conversation view model this
  // provider gave at creation and receives no later one from this factory.
  private final Provider<PrivateGroupConversationViewModel> threadViewModelProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // Accepts the twelve providers in the same order that get, create and newInstance use; nothing
  // is resolved here, so building the factory cannot fail because a dependency is unavailable.
  public PrivateGroupListViewModel_Factory(Provider<Clock> clockProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<GroupMessageFactory> privateGroupMessageFactoryProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<PrivateGroupConversationViewModel> threadViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.clockProvider = clockProvider;
    this.authorManagerProvider = authorManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.privateGroupMessageFactoryProvider = privateGroupMessageFactoryProvider;
    this.cryptoDispatcherProvider = cryptoDispatcherProvider;
    this.threadViewModelProvider = threadViewModelProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PrivateGroupListViewModel get() {
    // Twelve provider calls, from clock through eventBus, then one constructor call; a throw from
    // any provider, for example the eighth, leaves the remaining four uncalled and no view model
    // created.
    return newInstance(clockProvider.get(), authorManagerProvider.get(), identityManagerProvider.get(), privateGroupManagerProvider.get(), privateGroupFactoryProvider.get(), privateGroupMessageFactoryProvider.get(), cryptoDispatcherProvider.get(), threadViewModelProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Static twin of the constructor that returns a new factory wrapping the same providers, without
  // calling any of them.
  public static PrivateGroupListViewModel_Factory create(Provider<Clock> clockProvider,
      Provider<AuthorManager> authorManagerProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<PrivateGroupFactory> privateGroupFactoryProvider,
      Provider<GroupMessageFactory> privateGroupMessageFactoryProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<PrivateGroupConversationViewModel> threadViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new PrivateGroupListViewModel_Factory(clockProvider, authorManagerProvider, identityManagerProvider, privateGroupManagerProvider, privateGroupFactoryProvider, privateGroupMessageFactoryProvider, cryptoDispatcherProvider, threadViewModelProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  public static PrivateGroupListViewModel newInstance(Clock clock, AuthorManager authorManager,
      IdentityManager identityManager, PrivateGroupManager privateGroupManager,
      PrivateGroupFactory privateGroupFactory,
      GroupMessageFactory privateGroupMessageFactory, CoroutineDispatcher cryptoDispatcher,
      PrivateGroupConversationViewModel threadViewModel, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    // All twelve parameter types differ, so an argument placed out of order is rejected at compile
    // time instead of silently swapping dependencies; callers holding ready values can use this
    // path and skip the providers.
    return new PrivateGroupListViewModel(clock, authorManager, identityManager, privateGroupManager, privateGroupFactory, privateGroupMessageFactory, cryptoDispatcher, threadViewModel, briarExecutors, lifecycleManager, db, eventBus);
  }
}
