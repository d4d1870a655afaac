/*
 * Builds ForumConversationViewModel objects for Dagger by holding one Provider per constructor
 * dependency and resolving all nine each time get() runs. The constructor and create only store
 * the providers, so nothing is looked up until get(). get() passes the resolved values in a fixed
 * order to newInstance, the one place that calls the view model constructor. The forum sharing
 * view model is itself one of those dependencies, so building a conversation view model also asks
 * its provider for a sharing view model.
 */
package org.vallavex.briar.desktop.forum.conversation;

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
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.desktop.forum.sharing.ForumSharingViewModel;
import org.vallavex.briar.desktop.threading.BriarExecutors;

/**
 * The empty scope metadata means the factory keeps no instance between calls. The one recorded
 * qualifier, CryptoExecutor, tells Dagger which CoroutineDispatcher binding feeds the crypto
 * dispatcher provider.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumConversationViewModel_Factory implements Factory<ForumConversationViewModel> {
  // Providers are stored rather than values so each get() can ask for a current instance; whether
  // that instance is shared or new is up to the provider, not this factory.
  private final Provider<ForumSharingViewModel> forumSharingViewModelProvider;

  private final Provider<ForumManager> forumManagerProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> cryptoDispatcherProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // No argument is checked, so a null provider is accepted here and only fails with a
  // NullPointerException when get() calls it.
  public ForumConversationViewModel_Factory(
      Provider<ForumSharingViewModel> forumSharingViewModelProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.forumSharingViewModelProvider = forumSharingViewModelProvider;
    this.forumManagerProvider = forumManagerProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clockProvider = clockProvider;
    this.cryptoDispatcherProvider = cryptoDispatcherProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Arguments are evaluated left to right, so if the clock provider throws, the sharing, forum and
  // identity providers have already been called but no view model is built. Each call that
  // succeeds returns a new view model.
  @Override
  public ForumConversationViewModel get() {
    return newInstance(forumSharingViewModelProvider.get(), forumManagerProvider.get(), identityManagerProvider.get(), clockProvider.get(), cryptoDispatcherProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  public static ForumConversationViewModel_Factory create(
      Provider<ForumSharingViewModel> forumSharingViewModelProvider,
      Provider<ForumManager> forumManagerProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new ForumConversationViewModel_Factory(forumSharingViewModelProvider, forumManagerProvider, identityManagerProvider, clockProvider, cryptoDispatcherProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Lets callers that already hold the nine objects skip the providers, as get() does after
  // resolving them. The arguments reach the view model constructor in the order received, so that
  // order must match the constructor's parameters.
  public static ForumConversationViewModel newInstance(ForumSharingViewModel forumSharingViewModel,
      ForumManager forumManager, IdentityManager identityManager, Clock clock,
      CoroutineDispatcher cryptoDispatcher, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    return new ForumConversationViewModel(forumSharingViewModel, forumManager, identityManager, clock, cryptoDispatcher, briarExecutors, lifecycleManager, db, eventBus);
  }
}
