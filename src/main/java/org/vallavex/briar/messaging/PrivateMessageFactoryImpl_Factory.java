/*
 * Creates PrivateMessageFactoryImpl from a single ClientHelper. get() fetches the helper from its
 * provider on each call and passes it to newInstance, which invokes the constructor. The scope
 * annotation has no value and nothing is cached, so every get() returns a new object.
 */
package org.vallavex.briar.messaging;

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
public final class PrivateMessageFactoryImpl_Factory implements Factory<PrivateMessageFactoryImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public PrivateMessageFactoryImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public PrivateMessageFactoryImpl get() {
    return newInstance(clientHelperProvider.get());
  }

  public static PrivateMessageFactoryImpl_Factory create(
      Provider<ClientHelper> clientHelperProvider) {
    return new PrivateMessageFactoryImpl_Factory(clientHelperProvider);
  }

  // Usable without providers when a ClientHelper is already at hand.
  public static PrivateMessageFactoryImpl newInstance(ClientHelper clientHelper) {
    return new PrivateMessageFactoryImpl(clientHelper);
  }
}
