/*
 * Builds the WeakSingletonProvider<OkHttpClient> binding by fetching a SocketFactory and a Dns
 * from their providers and handing both to IoModule.provideOkHttpClientProvider. The class records
 * singleton scope, but get() itself keeps nothing and runs the module method again on every call.
 * Any single-instance behaviour therefore comes from what wraps this factory.
 */
package org.vallavex.bramble.io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import javax.net.SocketFactory;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.vallavex.bramble.api.WeakSingletonProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IoModule_ProvideOkHttpClientProviderFactory implements Factory<WeakSingletonProvider<OkHttpClient>> {
  private final IoModule module;

  private final Provider<SocketFactory> torSocketFactoryProvider;

  // This provider holds the Dns binding, which DnsModule supplies as NoDns.
  private final Provider<Dns> noDnsLookupsProvider;

  public IoModule_ProvideOkHttpClientProviderFactory(IoModule module,
      Provider<SocketFactory> torSocketFactoryProvider, Provider<Dns> noDnsLookupsProvider) {
    this.module = module;
    this.torSocketFactoryProvider = torSocketFactoryProvider;
    this.noDnsLookupsProvider = noDnsLookupsProvider;
  }

  @Override
  public WeakSingletonProvider<OkHttpClient> get() {
    // Both providers are read before the module method runs, socket factory first and then Dns,
    // matching the parameter order of provideOkHttpClientProvider.
    return provideOkHttpClientProvider(module, torSocketFactoryProvider.get(), noDnsLookupsProvider.get());
  }

  public static IoModule_ProvideOkHttpClientProviderFactory create(IoModule module,
      Provider<SocketFactory> torSocketFactoryProvider, Provider<Dns> noDnsLookupsProvider) {
    return new IoModule_ProvideOkHttpClientProviderFactory(module, torSocketFactoryProvider, noDnsLookupsProvider);
  }

  public static WeakSingletonProvider<OkHttpClient> provideOkHttpClientProvider(IoModule instance,
      SocketFactory torSocketFactory, Dns noDnsLookups) {
    // A null return from the module throws here, so callers never see a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientProvider(torSocketFactory, noDnsLookups));
  }
}
