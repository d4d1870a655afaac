/*
 * Dagger factory for the FeedMatcher binding. get() takes a FeedMatcherImpl from its provider and
 * returns what FeedModule.provideFeedMatcher makes of it. No scope is recorded, so each call goes
 * through the provider and the module method again.
 */
package org.vallavex.briar.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_ProvideFeedMatcherFactory implements Factory<FeedMatcher> {
  private final FeedModule module;

  private final Provider<FeedMatcherImpl> feedMatcherProvider;

  public FeedModule_ProvideFeedMatcherFactory(FeedModule module,
      Provider<FeedMatcherImpl> feedMatcherProvider) {
    this.module = module;
    this.feedMatcherProvider = feedMatcherProvider;
  }

  @Override
  public FeedMatcher get() {
    return provideFeedMatcher(module, feedMatcherProvider.get());
  }

  public static FeedModule_ProvideFeedMatcherFactory create(FeedModule module,
      Provider<FeedMatcherImpl> feedMatcherProvider) {
    return new FeedModule_ProvideFeedMatcherFactory(module, feedMatcherProvider);
  }

  public static FeedMatcher provideFeedMatcher(FeedModule instance, Object feedMatcher) {
    // The cast restores FeedMatcherImpl from the Object parameter, and checkNotNullFromProvides
    // throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedMatcher((FeedMatcherImpl) feedMatcher));
  }
}
