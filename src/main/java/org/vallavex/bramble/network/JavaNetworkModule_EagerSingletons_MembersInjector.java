/*
 * Injects the networkManager field of JavaNetworkModule.EagerSingletons. injectMembers takes one
 * NetworkManager from the provider and writes it through injectNetworkManager, which sets the
 * field directly. The static setter also lets code inject a value it already holds, without a
 * provider.
 */
package org.vallavex.bramble.network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.network.NetworkManager;
import org.vallavex.bramble.network.JavaNetworkModule.EagerSingletons;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JavaNetworkModule_EagerSingletons_MembersInjector implements MembersInjector<EagerSingletons> {
  private final Provider<NetworkManager> networkManagerProvider;

  public JavaNetworkModule_EagerSingletons_MembersInjector(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<EagerSingletons> create(
      Provider<NetworkManager> networkManagerProvider) {
    return new JavaNetworkModule_EagerSingletons_MembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(EagerSingletons instance) {
    // The provider is asked once per injectMembers call, so injecting two instances asks it twice.
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.network.JavaNetworkModule.EagerSingletons.networkManager")
  public static void injectNetworkManager(EagerSingletons instance,
      NetworkManager networkManager) {
    // A direct field write, so the field must be visible from this package; no null check is made.
    instance.networkManager = networkManager;
  }
}
