/*
 * Builds BlogFactoryImpl objects by calling its constructor with a GroupFactory and a ClientHelper
 * read from providers. The empty ScopeMetadata records no scope, and get() calls new, so every
 * get() yields a separate BlogFactoryImpl.
 */
package org.vallavex.briar.blog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.GroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlogFactoryImpl_Factory implements Factory<BlogFactoryImpl> {
  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  public BlogFactoryImpl_Factory(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    this.groupFactoryProvider = groupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public BlogFactoryImpl get() {
    return newInstance(groupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static BlogFactoryImpl_Factory create(Provider<GroupFactory> groupFactoryProvider,
      Provider<ClientHelper> clientHelperProvider) {
    return new BlogFactoryImpl_Factory(groupFactoryProvider, clientHelperProvider);
  }

  // Builds directly from ready values without touching any provider, using the same arguments
  // get() would pass. Unlike the module-backed helpers there is no null check, because a
  // constructor cannot return null.
  public static BlogFactoryImpl newInstance(GroupFactory groupFactory, ClientHelper clientHelper) {
    return new BlogFactoryImpl(groupFactory, clientHelper);
  }
}
