/*
 * Generated constructor factory for MessageParserImpl. get() resolves a PrivateGroupFactory and a
 * ClientHelper and passes them to newInstance. Nothing is cached, so each get() yields a new
 * parser. The validator's parser is built directly by the module and does not come from here.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageParserImpl_Factory implements Factory<MessageParserImpl> {
  private final Provider<PrivateGroupFactory> privateGroupFactoryProvider;

  private final Provider<ClientHelper> clientHelperProvider;

  // Stores providers only; nothing resolves until get().
  public MessageParserImpl_Factory(Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<ClientHelper> clientHelperProvider) {
    this.privateGroupFactoryProvider = privateGroupFactoryProvider;
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public MessageParserImpl get() {
    // Dependencies are fetched in constructor parameter order.
    return newInstance(privateGroupFactoryProvider.get(), clientHelperProvider.get());
  }

  public static MessageParserImpl_Factory create(Provider<PrivateGroupFactory> privateGroupFactoryProvider, Provider<ClientHelper> clientHelperProvider) {
    return new MessageParserImpl_Factory(privateGroupFactoryProvider, clientHelperProvider);
  }

  // Static path for callers that already hold both dependencies.
  public static MessageParserImpl newInstance(PrivateGroupFactory privateGroupFactory, ClientHelper clientHelper) {
    return new MessageParserImpl(privateGroupFactory, clientHelper);
  }
}
