/*
 * Builds AccountManagerImpl for Dagger from one provider per constructor argument. Each get() asks
 * every provider for a value and passes the values on through newInstance. The factory keeps no
 * instance of its own.
 */
package org.vallavex.bramble.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.identity.IdentityManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagerImpl_Factory implements Factory<AccountManagerImpl> {
  // Asked again on each get(), not once at construction.
  private final Provider<DatabaseConfig> databaseConfigProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  public AccountManagerImpl_Factory(Provider<DatabaseConfig> databaseConfigProvider, Provider<CryptoComponent> cryptoProvider, Provider<IdentityManager> identityManagerProvider) {
    this.databaseConfigProvider = databaseConfigProvider;
    this.cryptoProvider = cryptoProvider;
    this.identityManagerProvider = identityManagerProvider;
  }

  // Returns a new AccountManagerImpl on every call; sharing one instance is left to whatever wraps
  // this factory.
  @Override
  public AccountManagerImpl get() {
    return newInstance(databaseConfigProvider.get(), cryptoProvider.get(), identityManagerProvider.get());
  }

  public static AccountManagerImpl_Factory create(Provider<DatabaseConfig> databaseConfigProvider, Provider<CryptoComponent> cryptoProvider, Provider<IdentityManager> identityManagerProvider) {
    return new AccountManagerImpl_Factory(databaseConfigProvider, cryptoProvider, identityManagerProvider);
  }

  // Lets callers that already hold the three dependencies build the object directly, with no
  // providers.
  public static AccountManagerImpl newInstance(DatabaseConfig databaseConfig, CryptoComponent crypto, IdentityManager identityManager) {
    return new AccountManagerImpl(databaseConfig, crypto, identityManager);
  }
}
