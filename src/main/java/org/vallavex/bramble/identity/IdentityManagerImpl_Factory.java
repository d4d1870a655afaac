/*
 * Builds IdentityManagerImpl from four dependencies: a database component, a crypto component, an
 * author factory and a clock. get() resolves each provider and hands the results to newInstance,
 * which passes them to the constructor in the same order. Nothing is stored, so each get() makes a
 * new object and triggers all four provider lookups.
 */
package org.vallavex.bramble.identity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityManagerImpl_Factory implements Factory<IdentityManagerImpl> {
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<CryptoComponent> cryptoProvider;

  private final Provider<AuthorFactory> authorFactoryProvider;

  private final Provider<Clock> clockProvider;

  public IdentityManagerImpl_Factory(Provider<DatabaseComponent> dbProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<AuthorFactory> authorFactoryProvider,
      Provider<Clock> clockProvider) {
    this.dbProvider = dbProvider;
    this.cryptoProvider = cryptoProvider;
    this.authorFactoryProvider = authorFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IdentityManagerImpl get() {
    // Providers are called left to right, database, crypto, author factory, then clock; if one
    // throws, the later ones are not reached.
    return newInstance(dbProvider.get(), cryptoProvider.get(), authorFactoryProvider.get(), clockProvider.get());
  }

  public static IdentityManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider,
      Provider<CryptoComponent> cryptoProvider, Provider<AuthorFactory> authorFactoryProvider,
      Provider<Clock> clockProvider) {
    return new IdentityManagerImpl_Factory(dbProvider, cryptoProvider, authorFactoryProvider, clockProvider);
  }

  // Parameters follow the constructor's order exactly, so changing the constructor's signature
  // means changing this method and get() to match.
  public static IdentityManagerImpl newInstance(DatabaseComponent db, CryptoComponent crypto,
      AuthorFactory authorFactory, Clock clock) {
    return new IdentityManagerImpl(db, crypto, authorFactory, clock);
  }
}
