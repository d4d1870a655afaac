/*
 * Builds ForumPostFactoryImpl objects, each from a ClientHelper taken from the provider when get()
 * is called. ForumModule_ProvideForumPostFactoryFactory accepts a Provider<ForumPostFactoryImpl>
 * of exactly this type. The binding is unscoped, so each get() makes a new instance.
 */
package org.vallavex.briar.forum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumPostFactoryImpl_Factory implements Factory<ForumPostFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public ForumPostFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public ForumPostFactoryImpl get() {
    // The provider is queried on every call, so each new ForumPostFactoryImpl receives whatever
    // ClientHelper the provider returns at that moment.
    return newInstance(clientHelperProvider.get());
  }

  public static ForumPostFactoryImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    return new ForumPostFactoryImpl_Factory(clientHelperProvider);
  }

  // get() also constructs through this method. Callers that already hold a ClientHelper can use it
  // to skip the provider.
  public static ForumPostFactoryImpl newInstance(ClientHelper clientHelper) {
    return new ForumPostFactoryImpl(clientHelper);
  }
}
