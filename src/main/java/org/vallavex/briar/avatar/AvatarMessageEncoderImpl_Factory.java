/*
 * Dagger factory that builds AvatarMessageEncoderImpl from a ClientHelper and a Clock, resolving
 * both providers on each get() and creating a fresh encoder each time because the binding carries
 * no scope.
 */
package org.vallavex.briar.avatar;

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
public final class AvatarMessageEncoderImpl_Factory implements Factory<AvatarMessageEncoderImpl> {
  private final Provider<ClientHelper> clientHelperProvider;

  // Whatever Clock this provider yields is the one the encoder receives, so changing the binding
  // changes its time source without touching this class.
  private final Provider<Clock> clockProvider;

  public AvatarMessageEncoderImpl_Factory(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    this.clientHelperProvider = clientHelperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AvatarMessageEncoderImpl get() {
    return newInstance(clientHelperProvider.get(), clockProvider.get());
  }

  public static AvatarMessageEncoderImpl_Factory create(Provider<ClientHelper> clientHelperProvider,
      Provider<Clock> clockProvider) {
    return new AvatarMessageEncoderImpl_Factory(clientHelperProvider, clockProvider);
  }

  // Constructs directly from the given values, ClientHelper first.
  public static AvatarMessageEncoderImpl newInstance(ClientHelper clientHelper, Clock clock) {
    return new AvatarMessageEncoderImpl(clientHelper, clock);
  }
}
