/*
 * Dagger factory that builds MessageEncoderImpl from a ClientHelper provider and a Clock provider.
 * The scope metadata is empty, so each get reads both providers and returns a new instance. create
 * keeps the providers for later, while newInstance builds at once from values a caller already
 * holds.
 */
package org.vallavex.bramble.transport.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageEncoderImpl_Factory implements Factory<MessageEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  private final Provider<Clock> clockProvider;

  public MessageEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MessageEncoderImpl get() {
    // Providers are read in constructor order, ClientHelper first; if one throws, no instance is
    // built.
    return newInstance(clientHelperProvider.get(), clockProvider.get());
  }

  public static MessageEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider, Provider<Clock> clockProvider) {
    // Only keeps the providers; nothing is resolved until get.
    return new MessageEncoderImpl_Factory(clientHelperProvider, clockProvider);
  }

  public static MessageEncoderImpl newInstance(ClientHelper clientHelper, Clock clock) {
    // Builds directly from ready values, with no provider involved.
    return new MessageEncoderImpl(clientHelper, clock);
  }
}
