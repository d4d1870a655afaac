/*
 * Dagger members injector that fills the feedManager field of FeedModule.EagerSingletons with a
 * value from a FeedManager provider. injectMembers delegates to the static injectFeedManager,
 * which assigns the field directly. That assignment only compiles while the field stays visible to
 * this package.
 */
package org.vallavex.briar.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.feed.FeedManager;

@QualifierMetadata
@DaggerGenerated
public final class FeedModule_EagerSingletons_MembersInjector implements MembersInjector<FeedModule.EagerSingletons> {
  private final Provider<FeedManager> feedManagerProvider;

  public FeedModule_EagerSingletons_MembersInjector(Provider<FeedManager> feedManagerProvider) {
    this.feedManagerProvider = feedManagerProvider;
  }

  public static MembersInjector<FeedModule.EagerSingletons> create(
      Provider<FeedManager> feedManagerProvider) {
    return new FeedModule_EagerSingletons_MembersInjector(feedManagerProvider);
  }

  @Override
  public void injectMembers(FeedModule.EagerSingletons instance) {
    // Resolving the provider here forces the FeedManager to be built as soon as the
    // EagerSingletons instance is injected, rather than when it is first used.
    injectFeedManager(instance, feedManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.briar.feed.FeedModule.EagerSingletons.feedManager")
  public static void injectFeedManager(FeedModule.EagerSingletons instance,
      FeedManager feedManager) {
    instance.feedManager = feedManager;
  }
}
