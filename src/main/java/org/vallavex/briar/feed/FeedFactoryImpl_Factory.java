/*
 * Dagger factory for FeedFactoryImpl. It holds one provider for each constructor dependency:
 * author factory, blog factory, client helper and clock. On each get() it takes a value from every
 * provider and passes them to the constructor in that fixed order. The static create and
 * newInstance helpers let a component build the factory, or the object itself, without going
 * through providers.
 */
package org.vallavex.briar.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedFactoryImpl_Factory implements Factory<FeedFactoryImpl> {
  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public FeedFactoryImpl_Factory(Provider<AuthorFactory> authorFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.authorFactoryProvider = authorFactoryProvider;
    this.blogFactoryProvider = blogFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedFactoryImpl get() {
    // Each get() resolves all four providers anew and caches nothing, since the binding carries no
    // scope, so every call yields a separate FeedFactoryImpl.
    return newInstance(authorFactoryProvider.get(), blogFactoryProvider.get(), clientHelperProvider.get(), clockProvider.get());
  }

  public static FeedFactoryImpl_Factory create(Provider<AuthorFactory> authorFactoryProvider,
      Provider<BlogFactory> blogFactoryProvider, Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    return new FeedFactoryImpl_Factory(authorFactoryProvider, blogFactoryProvider, clientHelperProvider, clockProvider);
  }

  public static FeedFactoryImpl newInstance(AuthorFactory authorFactory, BlogFactory blogFactory,
      ClientHelper clientHelper, Clock clock) {
    return new FeedFactoryImpl(authorFactory, blogFactory, clientHelper, clock);
  }
}
