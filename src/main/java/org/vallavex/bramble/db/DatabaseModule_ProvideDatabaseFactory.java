/*
 * Turns DatabaseModule.provideDatabase into a Dagger Factory for Database. get() reads a
 * DatabaseConfig, MessageFactory and Clock from their providers and lets the module construct an
 * H2Database from them. The QualifierMetadata is empty because the Database binding carries no
 * qualifier, while the scope metadata records Singleton.
 */
package org.vallavex.bramble.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<DatabaseConfig> databaseConfigProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<Clock> clockProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<DatabaseConfig> databaseConfigProvider, Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.databaseConfigProvider = databaseConfigProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Database get() {
    // Every call constructs a new H2Database. This class keeps no instance, so repeated calls
    // outside a scoped component would yield separate database objects.
    return provideDatabase(module, databaseConfigProvider.get(), messageFactoryProvider.get(), clockProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module, Provider<DatabaseConfig> databaseConfigProvider, Provider<MessageFactory> messageFactoryProvider, Provider<Clock> clockProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, databaseConfigProvider, messageFactoryProvider, clockProvider);
  }

  public static Database provideDatabase(DatabaseModule instance, DatabaseConfig databaseConfig, MessageFactory messageFactory, Clock clock) {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(databaseConfig, messageFactory, clock));
  }
}
