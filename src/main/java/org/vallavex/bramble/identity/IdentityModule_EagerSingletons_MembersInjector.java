/*
 * Fills the identityManager field of IdentityModule.EagerSingletons: injectMembers takes an
 * IdentityManager from its provider and hands it to injectIdentityManager, which assigns the field
 * directly. Because the assignment is made from this separate class, the field cannot be private.
 */
package org.vallavex.bramble.identity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.identity.IdentityManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityModule_EagerSingletons_MembersInjector implements MembersInjector<IdentityModule.EagerSingletons> {
  private final Provider<IdentityManager> identityManagerProvider;

  public IdentityModule_EagerSingletons_MembersInjector(
      Provider<IdentityManager> identityManagerProvider) {
    this.identityManagerProvider = identityManagerProvider;
  }

  public static MembersInjector<IdentityModule.EagerSingletons> create(
      Provider<IdentityManager> identityManagerProvider) {
    return new IdentityModule_EagerSingletons_MembersInjector(identityManagerProvider);
  }

  @Override
  public void injectMembers(IdentityModule.EagerSingletons instance) {
    // The provider is queried at every injection, so injecting the same instance twice overwrites
    // the field with whatever the provider returns the second time.
    injectIdentityManager(instance, identityManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.identity.IdentityModule.EagerSingletons.identityManager")
  public static void injectIdentityManager(IdentityModule.EagerSingletons instance,
      IdentityManager identityManager) {
    instance.identityManager = identityManager;
  }
}
