/*
 * Builds BlogPostFactoryImpl objects by calling its constructor with a ClientHelper and a Clock
 * read from providers. No scope is recorded, and get() calls new, so each get() makes a new
 * BlogPostFactoryImpl.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogPostFactoryImpl_Factory implements Factory<BlogPostFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public BlogPostFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BlogPostFactoryImpl get() {
    return newInstance(clientHelperProvider.get(), clockProvider.get());
  }

  public static BlogPostFactoryImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    return new BlogPostFactoryImpl_Factory(clientHelperProvider, clockProvider);
  }

  // Calls the constructor directly with ready values and touches no provider. There is no null
  // check, so null arguments reach the constructor as given.
  public static BlogPostFactoryImpl newInstance(ClientHelper clientHelper, Clock clock) {
    return new BlogPostFactoryImpl(clientHelper, clock);
  }
}
