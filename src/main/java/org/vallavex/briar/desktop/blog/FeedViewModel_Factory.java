/*
 * Builds FeedViewModel objects for Dagger from eight providers: blog management, post creation,
 * identity, blog sharing, executors, lifecycle, the TransactionManager (held as db) and the event
 * bus. The constructor or create() stores the providers. Each get() resolves every provider and
 * hands the values to newInstance, which passes them to the FeedViewModel constructor in the same
 * order. Nothing is cached, so every get() returns a new view model.
 */
package org.vallavex.briar.desktop.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;
import org.vallavex.briar.desktop.blog.sharing.BlogSharingViewModel;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  // Providers are kept rather than their values, so each get() resolves every dependency at the
  // moment a view model is built and takes whatever the binding for that type supplies then.
  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  // The feed view model takes a blog-sharing view model as a dependency, so each get() also
  // requests a BlogSharingViewModel from this provider.
  private final Provider<BlogSharingViewModel> blogSharingViewModelProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  public FeedViewModel_Factory(Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<BlogSharingViewModel> blogSharingViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    this.blogManagerProvider = blogManagerProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.blogSharingViewModelProvider = blogSharingViewModelProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FeedViewModel get() {
    // Providers are resolved left to right in parameter order before the constructor runs; if any
    // get() throws, no FeedViewModel is built and the later providers are not asked.
    return newInstance(blogManagerProvider.get(), blogPostFactoryProvider.get(), identityManagerProvider.get(), blogSharingViewModelProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<BlogSharingViewModel> blogSharingViewModelProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new FeedViewModel_Factory(blogManagerProvider, blogPostFactoryProvider, identityManagerProvider, blogSharingViewModelProvider, briarExecutorsProvider, lifecycleManagerProvider, dbProvider, eventBusProvider);
  }

  // Arguments are passed positionally to the FeedViewModel constructor, so this parameter list
  // must follow that constructor's order; it can be called with ready-made dependencies when no
  // providers are involved.
  public static FeedViewModel newInstance(BlogManager blogManager, BlogPostFactory blogPostFactory,
      IdentityManager identityManager, BlogSharingViewModel blogSharingViewModel,
      BriarExecutors briarExecutors, LifecycleManager lifecycleManager, TransactionManager db,
      EventBus eventBus) {
    return new FeedViewModel(blogManager, blogPostFactory, identityManager, blogSharingViewModel, briarExecutors, lifecycleManager, db, eventBus);
  }
}
