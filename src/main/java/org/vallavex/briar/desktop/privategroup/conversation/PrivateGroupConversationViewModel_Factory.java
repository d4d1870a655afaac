/*
 * Builds PrivateGroupConversationViewModel instances for Dagger from ten dependencies. The
 * constructor stores one Provider per dependency without calling any of them. get() pulls one
 * value from each provider and passes them to newInstance, which calls the view model constructor
 * with the same ten arguments in the same order. The only state is the set of final provider
 * references, so one factory can serve any number of get() calls. Nothing here caches a result:
 * every get() constructs a new view model. One of the dependencies is a
 * PrivateGroupSharingViewModel, supplied through its own provider like the others.
 */
package org.vallavex.briar.desktop.privategroup.conversation;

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
import org.vallavex.briar.api.privategroup.GroupMessageFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.desktop.privategroup.sharing.PrivateGroupSharingViewModel;
import org.vallavex.briar.desktop.threading.BriarExecutors;

/**
 * These annotations are metadata that Dagger reads when it wires bindings: an empty scope and the
 * name of one qualifier annotation. Nothing in this class reads them at runtime.
 */
@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.crypto.CryptoExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateGroupConversationViewModel_Factory implements Factory<PrivateGroupConversationViewModel> {
  // Every dependency is held as a Provider and resolved only inside get(), so building the factory
  // never touches the dependencies themselves.
  private final Provider<PrivateGroupSharingViewModel> sharingViewModelProvider;

  private final Provider<PrivateGroupManager> privateGroupManagerProvider;

  private final Provider<GroupMessageFactory> privateGroupMessageFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> cryptoDispatcherProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  // Only stores the providers. A null provider is not rejected here; it would fail with a
  // NullPointerException at the first get().
  public PrivateGroupConversationViewModel_Factory(
      Provider<PrivateGroupSharingViewModel> sharingViewModelProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<GroupMessageFactory> privateGroupMessageFactoryProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    this.sharingViewModelProvider = sharingViewModelProvider;
    this.privateGroupManagerProvider = privateGroupManagerProvider;
    this.privateGroupMessageFactoryProvider = privateGroupMessageFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.clockProvider = clockProvider;
    this.cryptoDispatcherProvider = cryptoDispatcherProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Java evaluates arguments left to right, so the providers are called once each in the order
  // written, sharingViewModelProvider first and eventBusProvider last. If any provider throws, the
  // exception propagates, later providers are not called and no view model is built.
  @Override
  public PrivateGroupConversationViewModel get() {
    return newInstance(sharingViewModelProvider.get(), privateGroupManagerProvider.get(), privateGroupMessageFactoryProvider.get(), identityManagerProvider.get(), clockProvider.get(), cryptoDispatcherProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  // Returns a new factory around the given providers, exactly as the constructor does. No provider
  // is called yet.
  public static PrivateGroupConversationViewModel_Factory create(
      Provider<PrivateGroupSharingViewModel> sharingViewModelProvider,
      Provider<PrivateGroupManager> privateGroupManagerProvider,
      Provider<GroupMessageFactory> privateGroupMessageFactoryProvider,
      Provider<IdentityManager> identityManagerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> cryptoDispatcherProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrivateGroupConversationViewModel_Factory(sharingViewModelProvider, privateGroupManagerProvider, privateGroupMessageFactoryProvider, identityManagerProvider, clockProvider, cryptoDispatcherProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Builds the view model straight from ready values and skips the providers entirely. The
  // parameter order must match the view model constructor, from sharingViewModel through eventBus.
  public static PrivateGroupConversationViewModel newInstance(
      PrivateGroupSharingViewModel sharingViewModel,
      PrivateGroupManager privateGroupManager, GroupMessageFactory privateGroupMessageFactory,
      IdentityManager identityManager, Clock clock, CoroutineDispatcher cryptoDispatcher,
      BriarExecutors briarExecutors, LifecycleManager lifecycleManager, TransactionManager db,
      EventBus eventBus) {
    return new PrivateGroupConversationViewModel(sharingViewModel, privateGroupManager, privateGroupMessageFactory, identityManager, clock, cryptoDispatcher, briarExecutors, lifecycleManager, db, eventBus);
  }
}
