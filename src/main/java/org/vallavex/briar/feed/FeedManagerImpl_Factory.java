/*
 * Dagger factory that assembles a FeedManagerImpl from eleven injected dependencies. These include
 * a task scheduler, an IoExecutor-qualified executor, the database component, blog services, the
 * feed factory and matcher, a weak-singleton OkHttpClient provider and a clock. get() resolves
 * every provider and forwards the values to newInstance, which calls the constructor. This class
 * records no scope, so each get() builds a new manager; the Singleton scope appears only on the
 * FeedManager binding in FeedModule_ProvideFeedManagerFactory.
 */
package org.vallavex.briar.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.vallavex.bramble.api.WeakSingletonProvider;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.system.TaskScheduler;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogPostFactory;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.lifecycle.IoExecutor")
@DaggerGenerated
public final class FeedManagerImpl_Factory implements Factory<FeedManagerImpl> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<ContactGroupFactory> contactGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<BlogPostFactory> blogPostFactoryProvider;

  private final Provider<FeedFactory> feedFactoryProvider;

  private final Provider<FeedMatcher> feedMatcherProvider;

  /**
   * This yields the WeakSingletonProvider wrapper rather than an OkHttpClient, so no client is
   * created when the manager is constructed; the manager obtains one later through the wrapper.
   */
  private final Provider<WeakSingletonProvider<OkHttpClient>> httpClientProvider;

  private final Provider<Clock> clockProvider;

  public FeedManagerImpl_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider, Provider<FeedFactory> feedFactoryProvider,
      Provider<FeedMatcher> feedMatcherProvider,
      Provider<WeakSingletonProvider<OkHttpClient>> httpClientProvider,
      Provider<Clock> clockProvider) {
    this.schedulerProvider = schedulerProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.dbProvider = dbProvider;
    this.contactGroupFactoryProvider = contactGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.blogPostFactoryProvider = blogPostFactoryProvider;
    this.feedFactoryProvider = feedFactoryProvider;
    this.feedMatcherProvider = feedMatcherProvider;
    this.httpClientProvider = httpClientProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedManagerImpl get() {
    // Providers are called in constructor order on every get(). Whether the database, scheduler or
    // blog manager instances are shared between managers depends on their own bindings, not on
    // this factory.
    return newInstance(schedulerProvider.get(), ioExecutorProvider.get(), dbProvider.get(), contactGroupFactoryProvider.get(), clientHelperProvider.get(), blogManagerProvider.get(), blogPostFactoryProvider.get(), feedFactoryProvider.get(), feedMatcherProvider.get(), httpClientProvider.get(), clockProvider.get());
  }

  public static FeedManagerImpl_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<Executor> ioExecutorProvider, Provider<DatabaseComponent> dbProvider,
      Provider<ContactGroupFactory> contactGroupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider, Provider<BlogManager> blogManagerProvider,
      Provider<BlogPostFactory> blogPostFactoryProvider, Provider<FeedFactory> feedFactoryProvider,
      Provider<FeedMatcher> feedMatcherProvider,
      Provider<WeakSingletonProvider<OkHttpClient>> httpClientProvider,
      Provider<Clock> clockProvider) {
    return new FeedManagerImpl_Factory(schedulerProvider, ioExecutorProvider, dbProvider, contactGroupFactoryProvider, clientHelperProvider, blogManagerProvider, blogPostFactoryProvider, feedFactoryProvider, feedMatcherProvider, httpClientProvider, clockProvider);
  }

  /**
   * feedFactory and feedMatcher are typed as Object, and FeedFactory and FeedMatcher are
   * package-private interfaces. This lets callers outside this package pass them without naming
   * those types. The casts below restore the types, and an argument of any other type fails with
   * ClassCastException.
   */
  public static FeedManagerImpl newInstance(TaskScheduler scheduler, Executor ioExecutor,
      DatabaseComponent db, ContactGroupFactory contactGroupFactory, ClientHelper clientHelper,
      BlogManager blogManager, BlogPostFactory blogPostFactory, Object feedFactory,
      Object feedMatcher, WeakSingletonProvider<OkHttpClient> httpClientProvider,
      Clock clock) {
    return new FeedManagerImpl(scheduler, ioExecutor, db, contactGroupFactory, clientHelper, blogManager, blogPostFactory, (FeedFactory) feedFactory, (FeedMatcher) feedMatcher, httpClientProvider, clock);
  }
}
