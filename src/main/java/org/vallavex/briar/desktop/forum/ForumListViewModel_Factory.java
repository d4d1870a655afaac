/*
 * Builds ForumListViewModel objects from a forum manager, a ForumConversationViewModel, executors,
 * the lifecycle manager, the transaction manager and the event bus. get() takes one value from
 * each stored Provider and passes them through newInstance to the view model constructor, so each
 * forum list is built already holding a conversation view model.
 */
package org.vallavex.briar.desktop.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.desktop.forum.conversation.ForumConversationViewModel;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ForumListViewModel_Factory implements Factory<ForumListViewModel> {
  private final Provider<ForumManager> forumManagerProvider;

  /**
   * Supplies a view model rather than a service. Each get() takes one instance from it and hands
   * it to the new list view model; whether separate lists receive the same one depends on how this
   * Provider is bound.
   */
  private final Provider<ForumConversationViewModel> threadViewModelProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the six Providers; none is called until get().
   */
  public ForumListViewModel_Factory(Provider<ForumManager> forumManagerProvider,
      Provider<ForumConversationViewModel> threadViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    this.forumManagerProvider = forumManagerProvider;
    this.threadViewModelProvider = threadViewModelProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ForumListViewModel get() {
    // Providers are asked left to right, so the ForumConversationViewModel is obtained before the
    // executors and the database. A throw from any Provider stops the build and skips those after
    // it.
    return newInstance(forumManagerProvider.get(), threadViewModelProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  public static ForumListViewModel_Factory create(Provider<ForumManager> forumManagerProvider,
      Provider<ForumConversationViewModel> threadViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<TransactionManager> dbProvider,
      Provider<EventBus> eventBusProvider) {
    return new ForumListViewModel_Factory(forumManagerProvider, threadViewModelProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  /**
   * Builds the view model directly from ready values for callers that do not use Providers; its
   * parameter order matches the view model constructor.
   */
  public static ForumListViewModel newInstance(ForumManager forumManager,
      ForumConversationViewModel threadViewModel, BriarExecutors briarExecutors,
      LifecycleManager lifecycleManager, TransactionManager db, EventBus eventBus) {
    return new ForumListViewModel(forumManager, threadViewModel, briarExecutors, lifecycleManager, db, eventBus);
  }
}
