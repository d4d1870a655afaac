/*
 * Supplies the IntroductionCrypto binding by passing an IntroductionCryptoImpl from its provider
 * to IntroductionModule.provideIntroductionCrypto. get() asks the provider again on every call and
 * keeps no instance of its own.
 */
package org.vallavex.briar.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("cast")
public final class IntroductionModule_ProvideIntroductionCryptoFactory implements Factory<IntroductionCrypto> {
  private final IntroductionModule module;

  private final Provider<IntroductionCryptoImpl> introductionCryptoProvider;

  public IntroductionModule_ProvideIntroductionCryptoFactory(IntroductionModule module,
      Provider<IntroductionCryptoImpl> introductionCryptoProvider) {
    this.module = module;
    this.introductionCryptoProvider = introductionCryptoProvider;
  }

  @Override
  public IntroductionCrypto get() {
    return provideIntroductionCrypto(module, introductionCryptoProvider.get());
  }

  public static IntroductionModule_ProvideIntroductionCryptoFactory create(IntroductionModule module,
      Provider<IntroductionCryptoImpl> introductionCryptoProvider) {
    return new IntroductionModule_ProvideIntroductionCryptoFactory(module, introductionCryptoProvider);
  }

  /**
   * The Object argument is cast to IntroductionCryptoImpl before the module call.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so this
   * method never returns null.
   */
  public static IntroductionCrypto provideIntroductionCrypto(IntroductionModule instance,
      Object introductionCrypto) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionCrypto((IntroductionCryptoImpl) introductionCrypto));
  }
}
