/*
 * Supplies the Dns binding by taking a NoDns from its provider on each get() and passing it
 * through DnsModule.provideDns. The constructor and create() only store the module and provider.
 * get() keeps no instance, so whether callers share one NoDns depends on how the provider behaves.
 */
package org.vallavex.bramble.io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Dns;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DnsModule_ProvideDnsFactory implements Factory<Dns> {
  private final DnsModule module;

  private final Provider<NoDns> noDnsProvider;

  public DnsModule_ProvideDnsFactory(DnsModule module, Provider<NoDns> noDnsProvider) {
    this.module = module;
    this.noDnsProvider = noDnsProvider;
  }

  @Override
  public Dns get() {
    return provideDns(module, noDnsProvider.get());
  }

  public static DnsModule_ProvideDnsFactory create(DnsModule module,
      Provider<NoDns> noDnsProvider) {
    return new DnsModule_ProvideDnsFactory(module, noDnsProvider);
  }

  // The parameter is typed Object and cast to NoDns, so any other type throws ClassCastException.
  // A null from the module is rejected by checkNotNullFromProvides instead of reaching callers.
  public static Dns provideDns(DnsModule instance, Object noDns) {
    return Preconditions.checkNotNullFromProvides(instance.provideDns((NoDns) noDns));
  }
}
