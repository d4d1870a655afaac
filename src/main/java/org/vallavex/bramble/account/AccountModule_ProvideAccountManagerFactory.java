/*
 * Dagger factory for the module's AccountManager binding. get() pulls an AccountManagerImpl from
 * its provider and passes it through the module's provides method.
 */
package org.vallavex.bramble.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.account.AccountManager;

/**
 * Records the Singleton scope of the binding; get() itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<AccountManagerImpl> accountManagerImplProvider;

  public AccountModule_ProvideAccountManagerFactory(AccountModule module, Provider<AccountManagerImpl> accountManagerImplProvider) {
    this.module = module;
    this.accountManagerImplProvider = accountManagerImplProvider;
  }

  @Override
  public AccountManager get() {
    // Asks the provider for a fresh AccountManagerImpl on each call and hands it to the module
    // method.
    return provideAccountManager(module, accountManagerImplProvider.get());
  }

  public static AccountModule_ProvideAccountManagerFactory create(AccountModule module, Provider<AccountManagerImpl> accountManagerImplProvider) {
    return new AccountModule_ProvideAccountManagerFactory(module, accountManagerImplProvider);
  }

  public static AccountManager provideAccountManager(AccountModule instance, AccountManagerImpl accountManagerImpl) {
    // checkNotNullFromProvides fails at once if the provides method returns null, instead of
    // passing a null AccountManager on.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(accountManagerImpl));
  }
}
