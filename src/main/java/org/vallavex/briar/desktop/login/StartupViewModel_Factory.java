/*
 * Builds a StartupViewModel from six dependencies that are held as providers and resolved only on
 * demand. The constructor and create only store the providers; get reads one value from each
 * provider in a fixed order and passes them to newInstance, which calls the view model
 * constructor, so every get call yields a new view model. Nothing is shared between calls apart
 * from the stored providers, and the only order needed is to obtain the factory before calling
 * get.
 */
package org.vallavex.briar.desktop.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.PasswordStrengthEstimator;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.briar.desktop.threading.BriarExecutors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  // Each provider field is read only inside get, and being final, the set of sources is fixed once
  // the factory exists.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BriarExecutors> briarExecutorsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  private final Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider;

  private final Provider<TransactionManager> dbProvider;

  private final Provider<EventBus> eventBusProvider;

  public StartupViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    // The assignments call nothing on the providers, so no dependency is created while the factory
    // itself is being built.
    this.accountManagerProvider = accountManagerProvider;
    this.briarExecutorsProvider = briarExecutorsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
    this.passwordStrengthEstimatorProvider = passwordStrengthEstimatorProvider;
    this.dbProvider = dbProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public StartupViewModel get() {
    // Calls each provider exactly once, from accountManager through eventBus; if one throws, the
    // later providers are not called and no view model is created.
    return newInstance(accountManagerProvider.get(), briarExecutorsProvider.get(), lifecycleManagerProvider.get(), passwordStrengthEstimatorProvider.get(), dbProvider.get(), eventBusProvider.get());
  }

  public static StartupViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BriarExecutors> briarExecutorsProvider,
      Provider<LifecycleManager> lifecycleManagerProvider,
      Provider<PasswordStrengthEstimator> passwordStrengthEstimatorProvider,
      Provider<TransactionManager> dbProvider, Provider<EventBus> eventBusProvider) {
    return new StartupViewModel_Factory(accountManagerProvider, briarExecutorsProvider, lifecycleManagerProvider, passwordStrengthEstimatorProvider, dbProvider, eventBusProvider);
  }

  // Bypasses the providers for callers that already hold the six values; since each parameter type
  // is distinct, passing them in the wrong order fails to compile rather than swapping
  // dependencies.
  public static StartupViewModel newInstance(AccountManager accountManager,
      BriarExecutors briarExecutors, LifecycleManager lifecycleManager,
      PasswordStrengthEstimator passwordStrengthEstimator, TransactionManager db,
      EventBus eventBus) {
    return new StartupViewModel(accountManager, briarExecutors, lifecycleManager, passwordStrengthEstimator, db, eventBus);
  }
}
