/*
 * Builds ForumMessageParserImpl objects from a ClientHelper and a ForumFactory, each supplied
 * through a Provider. create() wraps the providers in a new factory. Each get() resolves both
 * providers and forwards the values to newInstance, which calls the parser constructor.
 */
package org.vallavex.briar.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.forum.ForumFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumMessageParserImpl_Factory implements Factory<ForumMessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<ForumFactory> forumFactoryProvider;

  // Keeps the providers unresolved, so no ClientHelper or ForumFactory is requested until get().
  public ForumMessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.forumFactoryProvider = forumFactoryProvider;
  }

  @Override
  public ForumMessageParserImpl get() {
    // Resolves both dependencies on every call, ClientHelper first, and returns a new parser each
    // time. Whether the dependencies themselves are shared is decided by the providers.
    return newInstance(clientHelperProvider.get(), forumFactoryProvider.get());
  }

  public static ForumMessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<ForumFactory> forumFactoryProvider) {
    return new ForumMessageParserImpl_Factory(clientHelperProvider, forumFactoryProvider);
  }

  public static ForumMessageParserImpl newInstance(ClientHelper clientHelper,
      ForumFactory forumFactory) {
    return new ForumMessageParserImpl(clientHelper, forumFactory);
  }
}
