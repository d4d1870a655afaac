/*
 * Dagger factory for PasswordStrengthEstimator that needs only the module. Every get() calls
 * CryptoModule.providePasswordStrengthEstimator again and returns its result, throwing
 * NullPointerException if that result is null.
 */
package org.vallavex.bramble.crypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvidePasswordStrengthEstimatorFactory implements Factory<PasswordStrengthEstimator> {
  private final CryptoModule module;

  public CryptoModule_ProvidePasswordStrengthEstimatorFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthEstimator get() {
    return providePasswordStrengthEstimator(module);
  }

  public static CryptoModule_ProvidePasswordStrengthEstimatorFactory create(CryptoModule module) {
    return new CryptoModule_ProvidePasswordStrengthEstimatorFactory(module);
  }

  /**
   * Static form of get() for callers that already hold the module and need no factory object.
   */
  public static PasswordStrengthEstimator providePasswordStrengthEstimator(CryptoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordStrengthEstimator());
  }
}
