/*
 * Supplies MessageParserImpl instances: get reads a ClientHelper from the stored provider and
 * builds a new parser on each call, while create and newInstance are static shortcuts for making
 * the factory or a parser directly.
 */
package org.vallavex.briar.introduction;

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
public final class MessageParserImpl_Factory implements Factory<MessageParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public MessageParserImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public MessageParserImpl get() {
    // No instance is kept, so repeated get calls return distinct parsers.
    return newInstance(clientHelperProvider.get());
  }

  public static MessageParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    return new MessageParserImpl_Factory(clientHelperProvider);
  }

  public static MessageParserImpl newInstance(ClientHelper clientHelper) {
    return new MessageParserImpl(clientHelper);
  }
}
