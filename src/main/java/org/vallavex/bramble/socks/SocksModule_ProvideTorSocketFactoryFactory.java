/*
 * Supplies a SocketFactory. get() reads the port number from the provider and passes it to
 * provideTorSocketFactory on the stored SocksModule, and a null result is rejected. The
 * TorSocksPort qualifier recorded here means the port comes from the Integer binding under that
 * qualifier, not from any Integer.
 */
package org.vallavex.bramble.socks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import javax.net.SocketFactory;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.plugin.TorSocksPort")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocksModule_ProvideTorSocketFactoryFactory implements Factory<SocketFactory> {
  private final SocksModule module;

  private final Provider<Integer> torSocksPortProvider;

  public SocksModule_ProvideTorSocketFactoryFactory(SocksModule module,
      Provider<Integer> torSocksPortProvider) {
    this.module = module;
    this.torSocksPortProvider = torSocksPortProvider;
  }

  @Override
  public SocketFactory get() {
    return provideTorSocketFactory(module, torSocksPortProvider.get());
  }

  public static SocksModule_ProvideTorSocketFactoryFactory create(SocksModule module,
      Provider<Integer> torSocksPortProvider) {
    return new SocksModule_ProvideTorSocketFactoryFactory(module, torSocksPortProvider);
  }

  // The port parameter is a primitive int, so the boxed Integer from the provider is unboxed in
  // get(); a null port throws NullPointerException there.
  public static SocketFactory provideTorSocketFactory(SocksModule instance, int torSocksPort) {
    return Preconditions.checkNotNullFromProvides(instance.provideTorSocketFactory(torSocksPort));
  }
}
