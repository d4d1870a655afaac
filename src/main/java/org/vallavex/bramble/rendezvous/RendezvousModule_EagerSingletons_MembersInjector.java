/*
 * Fills the rendezvousPoller field of RendezvousModule.EagerSingletons. injectMembers asks the
 * provider for the poller and assigns it through injectRendezvousPoller, which is static so that
 * it can be called without an injector instance.
 */
package org.vallavex.bramble.rendezvous;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.rendezvous.RendezvousPoller;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RendezvousModule_EagerSingletons_MembersInjector implements MembersInjector<RendezvousModule.EagerSingletons> {
  private final Provider<RendezvousPoller> rendezvousPollerProvider;

  public RendezvousModule_EagerSingletons_MembersInjector(
      Provider<RendezvousPoller> rendezvousPollerProvider) {
    this.rendezvousPollerProvider = rendezvousPollerProvider;
  }

  public static MembersInjector<RendezvousModule.EagerSingletons> create(
      Provider<RendezvousPoller> rendezvousPollerProvider) {
    return new RendezvousModule_EagerSingletons_MembersInjector(rendezvousPollerProvider);
  }

  @Override
  public void injectMembers(RendezvousModule.EagerSingletons instance) {
    // The provider is consulted on every injectMembers call, not once when the injector is
    // created.
    injectRendezvousPoller(instance, rendezvousPollerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.rendezvous.RendezvousModule.EagerSingletons.rendezvousPoller")
  public static void injectRendezvousPoller(RendezvousModule.EagerSingletons instance,
      RendezvousPoller rendezvousPoller) {
    // The field is package-private, so this assignment works only because the injector is in the
    // same package.
    instance.rendezvousPoller = rendezvousPoller;
  }
}
