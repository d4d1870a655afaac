/*
 * Dagger members injector that sets the avatarValidator and avatarManager fields of
 * AvatarModule.EagerSingletons. injectMembers resolves the validator first, then the manager, and
 * writes each field through its static helper.
 */
package org.vallavex.briar.avatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.avatar.AvatarManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarModule_EagerSingletons_MembersInjector implements MembersInjector<AvatarModule.EagerSingletons> {
  private final Provider<AvatarValidator> avatarValidatorProvider;

  private final Provider<AvatarManager> avatarManagerProvider;

  public AvatarModule_EagerSingletons_MembersInjector(
      Provider<AvatarValidator> avatarValidatorProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    this.avatarValidatorProvider = avatarValidatorProvider;
    this.avatarManagerProvider = avatarManagerProvider;
  }

  public static MembersInjector<AvatarModule.EagerSingletons> create(
      Provider<AvatarValidator> avatarValidatorProvider,
      Provider<AvatarManager> avatarManagerProvider) {
    return new AvatarModule_EagerSingletons_MembersInjector(avatarValidatorProvider, avatarManagerProvider);
  }

  @Override
  public void injectMembers(AvatarModule.EagerSingletons instance) {
    // The validator is resolved and assigned before the manager provider is asked, so if the
    // manager provider throws, the validator field is already set.
    injectAvatarValidator(instance, avatarValidatorProvider.get());
    injectAvatarManager(instance, avatarManagerProvider.get());
  }

  // Takes Object and casts to AvatarValidator so callers need not name that type; anything else
  // fails with ClassCastException.
  @InjectedFieldSignature("org.vallavex.briar.avatar.AvatarModule.EagerSingletons.avatarValidator")
  public static void injectAvatarValidator(AvatarModule.EagerSingletons instance,
      Object avatarValidator) {
    instance.avatarValidator = (AvatarValidator) avatarValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.avatar.AvatarModule.EagerSingletons.avatarManager")
  public static void injectAvatarManager(AvatarModule.EagerSingletons instance,
      AvatarManager avatarManager) {
    // Plain field assignment, so the field must stay non-private and reachable from this package.
    instance.avatarManager = avatarManager;
  }
}
