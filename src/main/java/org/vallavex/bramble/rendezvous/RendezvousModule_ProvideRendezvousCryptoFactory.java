/*
 * Dagger Factory for the RendezvousCrypto binding. get() obtains a RendezvousCryptoImpl from its
 * provider and hands it to RendezvousModule.provideRendezvousCrypto, which returns it unchanged.
 * checkNotNullFromProvides then rejects a null result. create and the static provide method build
 * the factory or run the binding directly.
 */
package org.vallavex.bramble.rendezvous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousModule_ProvideRendezvousCryptoFactory implements Factory<RendezvousCrypto> {
  private final RendezvousModule module;

  private final Provider<RendezvousCryptoImpl> rendezvousCryptoImplProvider;

  public RendezvousModule_ProvideRendezvousCryptoFactory(RendezvousModule module, Provider<RendezvousCryptoImpl> rendezvousCryptoImplProvider) {
    this.module = module;
    this.rendezvousCryptoImplProvider = rendezvousCryptoImplProvider;
  }

  @Override
  public RendezvousCrypto get() {
    // The implementation is fetched on each call, before the module method runs.
    return provideRendezvousCrypto(module, rendezvousCryptoImplProvider.get());
  }

  public static RendezvousModule_ProvideRendezvousCryptoFactory create(RendezvousModule module, Provider<RendezvousCryptoImpl> rendezvousCryptoImplProvider) {
    return new RendezvousModule_ProvideRendezvousCryptoFactory(module, rendezvousCryptoImplProvider);
  }

  public static RendezvousCrypto provideRendezvousCrypto(RendezvousModule instance, RendezvousCryptoImpl rendezvousCryptoImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRendezvousCrypto(rendezvousCryptoImpl));
  }
}
