/*
 * Dependency-free Dagger factory for FeedMatcherImpl. create() always returns one shared factory,
 * while get() still constructs a new FeedMatcherImpl on each call.
 */
package org.vallavex.briar.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedMatcherImpl_Factory implements Factory<FeedMatcherImpl> {
  @Override
  public FeedMatcherImpl get() {
    return newInstance();
  }

  public static FeedMatcherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedMatcherImpl newInstance() {
    return new FeedMatcherImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, relying on JVM
   * class initialisation for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final FeedMatcherImpl_Factory INSTANCE = new FeedMatcherImpl_Factory();
  }
}
