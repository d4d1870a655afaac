/*
 * Generated constructor factory for MessageEncoderImpl. get() resolves a ClientHelper and a
 * MessageFactory and passes them to newInstance, which calls the package-private constructor.
 * Nothing is cached, so each get() yields a new object.
 */
package org.vallavex.briar.privategroup.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.sync.MessageFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageEncoderImpl_Factory implements Factory<MessageEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  // Stores providers only; nothing resolves until get().
  public MessageEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider, Provider<MessageFactory> messageFactoryProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.messageFactoryProvider = messageFactoryProvider;
  }

  @Override
  public MessageEncoderImpl get() {
    // ClientHelper is fetched before MessageFactory, matching the constructor's parameter order.
    return newInstance(clientHelperProvider.get(), messageFactoryProvider.get());
  }

  public static MessageEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider, Provider<MessageFactory> messageFactoryProvider) {
    return new MessageEncoderImpl_Factory(clientHelperProvider, messageFactoryProvider);
  }

  // Static path for callers that already hold both dependencies.
  public static MessageEncoderImpl newInstance(ClientHelper clientHelper, MessageFactory messageFactory) {
    return new MessageEncoderImpl(clientHelper, messageFactory);
  }
}
