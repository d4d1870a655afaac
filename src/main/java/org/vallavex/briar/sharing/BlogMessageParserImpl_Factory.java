/*
 * Builds BlogMessageParserImpl objects from a ClientHelper and a BlogFactory, each reached through
 * an injected Provider. create() only wraps the two providers in a new factory. Each get() asks
 * both providers for a value and passes the values to newInstance, which calls the parser
 * constructor.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.blog.BlogFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogMessageParserImpl_Factory implements Factory<BlogMessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<BlogFactory> blogFactoryProvider;

  // Stores the providers without calling them, so neither dependency is resolved until get() runs.
  public BlogMessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.blogFactoryProvider = blogFactoryProvider;
  }

  @Override
  public BlogMessageParserImpl get() {
    // Calls the providers left to right, ClientHelper first, and builds a new parser on every
    // call. Whether the helper and blog factory are shared between parsers depends only on what
    // the providers return.
    return newInstance(clientHelperProvider.get(), blogFactoryProvider.get());
  }

  public static BlogMessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<BlogFactory> blogFactoryProvider) {
    return new BlogMessageParserImpl_Factory(clientHelperProvider, blogFactoryProvider);
  }

  public static BlogMessageParserImpl newInstance(ClientHelper clientHelper,
      BlogFactory blogFactory) {
    return new BlogMessageParserImpl(clientHelper, blogFactory);
  }
}
