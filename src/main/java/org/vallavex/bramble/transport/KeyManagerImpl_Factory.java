/*
 * Dagger factory that builds a new KeyManagerImpl on each get by taking one value from each of its
 * five providers and passing them to newInstance in constructor order. The executor provider
 * supplies the DatabaseExecutor-qualified binding named in the class's qualifier metadata. create
 * is a plain wrapper around the constructor, and any scoping is applied by whatever wraps this
 * factory.
 */
package org.vallavex.bramble.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.plugin.PluginConfig;

@ScopeMetadata
@QualifierMetadata("org.vallavex.bramble.api.db.DatabaseExecutor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyManagerImpl_Factory implements Factory<KeyManagerImpl> {
  // Providers are stored rather than values, so each call to get asks them again.
  private final Provider<DatabaseComponent> dbProvider;

  private final Provider<Executor> dbExecutorProvider;

  private final Provider<PluginConfig> pluginConfigProvider;

  private final Provider<TransportCrypto> transportCryptoProvider;

  private final Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider;

  public KeyManagerImpl_Factory(Provider<DatabaseComponent> dbProvider, Provider<Executor> dbExecutorProvider, Provider<PluginConfig> pluginConfigProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider) {
    this.dbProvider = dbProvider;
    this.dbExecutorProvider = dbExecutorProvider;
    this.pluginConfigProvider = pluginConfigProvider;
    this.transportCryptoProvider = transportCryptoProvider;
    this.transportKeyManagerFactoryProvider = transportKeyManagerFactoryProvider;
  }

  @Override
  public KeyManagerImpl get() {
    // The order must match the KeyManagerImpl constructor: database, executor, plugin config,
    // transport crypto, then the key manager factory.
    return newInstance(dbProvider.get(), dbExecutorProvider.get(), pluginConfigProvider.get(), transportCryptoProvider.get(), transportKeyManagerFactoryProvider.get());
  }

  public static KeyManagerImpl_Factory create(Provider<DatabaseComponent> dbProvider, Provider<Executor> dbExecutorProvider, Provider<PluginConfig> pluginConfigProvider, Provider<TransportCrypto> transportCryptoProvider, Provider<TransportKeyManagerFactory> transportKeyManagerFactoryProvider) {
    return new KeyManagerImpl_Factory(dbProvider, dbExecutorProvider, pluginConfigProvider, transportCryptoProvider, transportKeyManagerFactoryProvider);
  }

  // Static entry point that bypasses the providers, so callers that already hold the values can
  // build the manager directly.
  public static KeyManagerImpl newInstance(DatabaseComponent db, Executor dbExecutor, PluginConfig pluginConfig, TransportCrypto transportCrypto, TransportKeyManagerFactory transportKeyManagerFactory) {
    return new KeyManagerImpl(db, dbExecutor, pluginConfig, transportCrypto, transportKeyManagerFactory);
  }
}
