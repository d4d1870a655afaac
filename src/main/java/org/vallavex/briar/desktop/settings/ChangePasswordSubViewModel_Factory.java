/*
 * Builds ChangePasswordSubViewModel instances for Dagger from three dependencies: the executors,
 * the account manager and the password strength estimator. The constructor stores their providers,
 * get() resolves each one and calls newInstance, and newInstance passes the values to the view
 * model constructor in that order. No result is cached, so every get() builds a new view model.
 */
package org.vallavex.briar.desktop.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.briar.desktop.threading.BriarExecutors;

/**
 * Dagger-only metadata with no scope and no qualifier. Nothing here reads it at runtime.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordSubViewModel_Factory implements Factory<ChangePasswordSubViewModel> {
  // The providers are resolved only inside get(), never when the factory is built.
  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider;

  public ChangePasswordSubViewModel_Factory(Provider<BriarExecutors> briarExecutorsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider) {
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.passwordStrengthEstimatorProvider = passwordStrengthEstimatorProvider;
  }

  // Resolves briarExecutorsProvider, then accountManagerProvider, then
  // passwordStrengthEstimatorProvider. If any of them throws, no view model is created.
  @Override
  public ChangePasswordSubViewModel get() {
    return newInstance(briarExecutorsProvider.get(), accountManagerProvider.get(), passwordStrengthEstimatorProvider.get());
  }

  public static ChangePasswordSubViewModel_Factory create(
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider) {
    return new ChangePasswordSubViewModel_Factory(briarExecutorsProvider, accountManagerProvider, passwordStrengthEstimatorProvider);
  }

  // Builds the view model from ready values, with no provider involved. The argument order matches
  // the view model constructor.
  public static ChangePasswordSubViewModel newInstance(BriarExecutors briarExecutors,
      AccountManager accountManager, PasswordStrengthEstimator passwordStrengthEstimator) {
    return new ChangePasswordSubViewModel(briarExecutors, accountManager, passwordStrengthEstimator);
  }
}
