/*
 * Dagger factory for the FeedManager binding, recorded with Singleton scope. get() resolves a
 * FeedManagerImpl plus the lifecycle manager, event bus, blog manager and feature flags, and
 * passes all five to FeedModule.provideFeedManager, whose result is the FeedManager. The factory
 * itself caches nothing, so a single shared FeedManager depends on the component honouring the
 * recorded scope.
 */
package org.vallavex.briar.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.FeatureFlags;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.feed.FeedManager;

/**
 * Singleton scope metadata tells the component to keep one FeedManager per component instead of
 * calling get() for every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_ProvideFeedManagerFactory implements Factory<FeedManager> {
  private final FeedModule module;

  /**
   * Supplies the concrete manager; the other four providers give the collaborators that
   * provideFeedManager receives alongside it.
   */
  private final Provider<FeedManagerImpl> feedManagerProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<BlogManager> blogManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public FeedModule_ProvideFeedManagerFactory(FeedModule module,
      Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<BlogManager> blogManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.feedManagerProvider = feedManagerProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.blogManagerProvider = blogManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FeedManager get() {
    // Every call resolves all five providers before the module method runs. Building the
    // FeedManager therefore also builds a FeedManagerImpl, with all eleven of its own
    // dependencies.
    return provideFeedManager(module, feedManagerProvider.get(), lifecycleManagerProvider.get(), eventBusProvider.get(), blogManagerProvider.get(), featureFlagsProvider.get());
  }

  public static FeedModule_ProvideFeedManagerFactory create(FeedModule module,
      Provider<FeedManagerImpl> feedManagerProvider,
      Provider<LifecycleManager> lifecycleManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<BlogManager> blogManagerProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new FeedModule_ProvideFeedManagerFactory(module, feedManagerProvider, lifecycleManagerProvider, eventBusProvider, blogManagerProvider, featureFlagsProvider);
  }

  public static FeedManager provideFeedManager(FeedModule instance, Object feedManager,
      LifecycleManager lifecycleManager, EventBus eventBus, BlogManager blogManager,
      FeatureFlags featureFlags) {
    // The Object-typed manager is cast to FeedManagerImpl. A null return from the module method is
    // turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedManager((FeedManagerImpl) feedManager, lifecycleManager, eventBus, blogManager, featureFlags));
  }
}
