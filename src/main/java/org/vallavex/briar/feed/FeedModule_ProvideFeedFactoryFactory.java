/*
 * Dagger factory for the FeedFactory binding. It obtains a FeedFactoryImpl from its provider,
 * hands it to FeedModule.provideFeedFactory and returns whatever that module method produces. The
 * binding is unscoped, so each get() repeats both steps.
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
public final class FeedModule_ProvideFeedFactoryFactory implements Factory<FeedFactory> {
  private final FeedModule module;

  private final Provider<FeedFactoryImpl> feedFactoryProvider;

  public FeedModule_ProvideFeedFactoryFactory(FeedModule module,
      Provider<FeedFactoryImpl> feedFactoryProvider) {
    this.module = module;
    this.feedFactoryProvider = feedFactoryProvider;
  }

  @Override
  public FeedFactory get() {
    return provideFeedFactory(module, feedFactoryProvider.get());
  }

  public static FeedModule_ProvideFeedFactoryFactory create(FeedModule module,
      Provider<FeedFactoryImpl> feedFactoryProvider) {
    return new FeedModule_ProvideFeedFactoryFactory(module, feedFactoryProvider);
  }

  /**
   * The Object parameter is cast to FeedFactoryImpl before the module call.
   * checkNotNullFromProvides turns a null result from the module method into an exception instead
   * of returning it.
   */
  public static FeedFactory provideFeedFactory(FeedModule instance, Object feedFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedFactory((FeedFactoryImpl) feedFactory));
  }
}
