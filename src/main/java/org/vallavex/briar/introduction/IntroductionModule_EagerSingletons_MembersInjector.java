/*
 * Fills the introductionValidator and introductionManager fields of an
 * IntroductionModule.EagerSingletons instance. injectMembers takes one value from each provider,
 * the validator first, and writes each straight into its field through the static helpers. Because
 * the values are fetched during injection, both objects are obtained at that moment and not left
 * for later use.
 */
package org.vallavex.briar.introduction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.vallavex.briar.api.introduction.IntroductionManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class IntroductionModule_EagerSingletons_MembersInjector implements MembersInjector<IntroductionModule.EagerSingletons> {
  private final Provider<IntroductionValidator> introductionValidatorProvider;

  private final Provider<IntroductionManager> introductionManagerProvider;

  public IntroductionModule_EagerSingletons_MembersInjector(
      Provider<IntroductionValidator> introductionValidatorProvider,
      Provider<IntroductionManager> introductionManagerProvider) {
    this.introductionValidatorProvider = introductionValidatorProvider;
    this.introductionManagerProvider = introductionManagerProvider;
  }

  // Static entry point that does the same as the constructor. It neither calls nor checks the
  // providers.
  public static MembersInjector<IntroductionModule.EagerSingletons> create(
      Provider<IntroductionValidator> introductionValidatorProvider,
      Provider<IntroductionManager> introductionManagerProvider) {
    return new IntroductionModule_EagerSingletons_MembersInjector(introductionValidatorProvider, introductionManagerProvider);
  }

  // The validator is obtained and stored before the manager is fetched, so any side effects of
  // producing them happen in that order. A null instance fails with NullPointerException at the
  // first field write, after the validator has already been produced.
  @Override
  public void injectMembers(IntroductionModule.EagerSingletons instance) {
    injectIntroductionValidator(instance, introductionValidatorProvider.get());
    injectIntroductionManager(instance, introductionManagerProvider.get());
  }

  // The annotation names the target field. The value arrives as Object and is cast to
  // IntroductionValidator, so a wrong type throws ClassCastException.
  @InjectedFieldSignature("org.vallavex.briar.introduction.IntroductionModule.EagerSingletons.introductionValidator")
  public static void injectIntroductionValidator(IntroductionModule.EagerSingletons instance,
      Object introductionValidator) {
    instance.introductionValidator = (IntroductionValidator) introductionValidator;
  }

  @InjectedFieldSignature("org.vallavex.briar.introduction.IntroductionModule.EagerSingletons.introductionManager")
  public static void injectIntroductionManager(IntroductionModule.EagerSingletons instance,
      IntroductionManager introductionManager) {
    instance.introductionManager = introductionManager;
  }
}
