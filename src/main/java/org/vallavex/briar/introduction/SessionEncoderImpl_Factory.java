/*
 * Supplies SessionEncoderImpl instances: get reads a ClientHelper from the stored provider and
 * builds a new encoder each call, while create and newInstance build the factory or an encoder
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
public final class SessionEncoderImpl_Factory implements Factory<SessionEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  public SessionEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider) {
    this.clientHelperProvider = clientHelperProvider;
  }

  @Override
  public SessionEncoderImpl get() {
    // Nothing is cached, so each call returns a new encoder.
    return newInstance(clientHelperProvider.get());
  }

  public static SessionEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider) {
    return new SessionEncoderImpl_Factory(clientHelperProvider);
  }

  public static SessionEncoderImpl newInstance(ClientHelper clientHelper) {
    return new SessionEncoderImpl(clientHelper);
  }
}
