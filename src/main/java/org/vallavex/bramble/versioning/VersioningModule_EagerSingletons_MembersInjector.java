/*
 * Fills the two fields of VersioningModule.EagerSingletons from two providers. injectMembers takes
 * one value from each provider and hands it to a static setter that writes the matching field. The
 * validator is injected before the manager. The static create and setter methods can also be
 * called on their own.
 */
package org.vallavex.bramble.versioning;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.versioning.ClientVersioningManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningModule_EagerSingletons_MembersInjector implements MembersInjector<VersioningModule.EagerSingletons> {
  // The value is used only when injectMembers runs, so the validator is not built when the
  // injector is built.
  private final Provider<ClientVersioningValidator> clientVersioningValidatorProvider;

  private final Provider<ClientVersioningManager> clientVersioningManagerProvider;

  // Stores the providers without calling them.
  public VersioningModule_EagerSingletons_MembersInjector(
      Provider<ClientVersioningValidator> clientVersioningValidatorProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider) {
    this.clientVersioningValidatorProvider = clientVersioningValidatorProvider;
    this.clientVersioningManagerProvider = clientVersioningManagerProvider;
  }

  public static MembersInjector<VersioningModule.EagerSingletons> create(
      Provider<ClientVersioningValidator> clientVersioningValidatorProvider,
      Provider<ClientVersioningManager> clientVersioningManagerProvider) {
    return new VersioningModule_EagerSingletons_MembersInjector(clientVersioningValidatorProvider, clientVersioningManagerProvider);
  }

  @Override
  public void injectMembers(VersioningModule.EagerSingletons instance) {
    // The validator is fetched and set before the manager, so the validator's provider method, and
    // its registration with the validation manager, runs first.
    injectClientVersioningValidator(instance, clientVersioningValidatorProvider.get());
    injectClientVersioningManager(instance, clientVersioningManagerProvider.get());
  }

  // The parameter is typed Object while ClientVersioningValidator is package-private; the cast
  // below throws ClassCastException for a value of any other type.
  @InjectedFieldSignature("org.vallavex.bramble.versioning.VersioningModule.EagerSingletons.clientVersioningValidator")
  public static void injectClientVersioningValidator(VersioningModule.EagerSingletons instance,
      Object clientVersioningValidator) {
    instance.clientVersioningValidator = (ClientVersioningValidator) clientVersioningValidator;
  }

  @InjectedFieldSignature("org.vallavex.bramble.versioning.VersioningModule.EagerSingletons.clientVersioningManager")
  public static void injectClientVersioningManager(VersioningModule.EagerSingletons instance,
      ClientVersioningManager clientVersioningManager) {
    instance.clientVersioningManager = clientVersioningManager;
  }
}
