/*
 * Fills the validationManager field of a ValidationModule.EagerSingletons object. injectMembers
 * asks the provider for a ValidationManager and hands it to the static injectValidationManager,
 * which assigns the field directly, so that field has to stay visible within this package.
 */
package org.vallavex.bramble.sync.validation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.sync.validation.ValidationManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationModule_EagerSingletons_MembersInjector implements MembersInjector<ValidationModule.EagerSingletons> {
  private final Provider<ValidationManager> validationManagerProvider;

  public ValidationModule_EagerSingletons_MembersInjector(
      Provider<ValidationManager> validationManagerProvider) {
    this.validationManagerProvider = validationManagerProvider;
  }

  public static MembersInjector<ValidationModule.EagerSingletons> create(
      Provider<ValidationManager> validationManagerProvider) {
    return new ValidationModule_EagerSingletons_MembersInjector(validationManagerProvider);
  }

  @Override
  public void injectMembers(ValidationModule.EagerSingletons instance) {
    // The provider is resolved at injection time, so whatever the ValidationManager binding builds
    // or starts happens as soon as the EagerSingletons object is injected.
    injectValidationManager(instance, validationManagerProvider.get());
  }

  @InjectedFieldSignature("org.vallavex.bramble.sync.validation.ValidationModule.EagerSingletons.validationManager")
  public static void injectValidationManager(ValidationModule.EagerSingletons instance,
      ValidationManager validationManager) {
    instance.validationManager = validationManager;
  }
}
