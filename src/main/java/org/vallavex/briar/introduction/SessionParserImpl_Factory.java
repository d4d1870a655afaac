/*
 * Supplies SessionParserImpl instances: get reads a ClientHelper from the stored provider and
 * builds a new parser each call, while create and newInstance build the factory or a parser
 * directly.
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
public final class SessionParserImpl_Factory implements Factory<SessionParserImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public SessionParserImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public SessionParserImpl get() {
    // Nothing is cached, so each call returns a new parser.
    return newInstance(clientHelperProvider.get());
  }

  public static SessionParserImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    return new SessionParserImpl_Factory(clientHelperProvider);
  }

  public static SessionParserImpl newInstance(ClientHelper clientHelper) {
    return new SessionParserImpl(clientHelper);
  }
}
