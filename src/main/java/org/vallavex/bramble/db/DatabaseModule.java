/*
 * Binds the database layer as Dagger singletons. An H2Database is built from the config, message
 * factory and clock, and a DatabaseComponentImpl wraps that database together with the event bus,
 * event executor and shutdown manager. TransactionManager is served by the same DatabaseComponent
 * object.
 */
package org.vallavex.bramble.db;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import javax.inject.Singleton;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.event.EventExecutor;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;

@Module
public class DatabaseModule {

	@Provides
	@Singleton
	Database provideDatabase(DatabaseConfig databaseConfig,
			MessageFactory messageFactory,
			Clock clock) {
		return new H2Database(databaseConfig, messageFactory, clock);
	}

	@Provides
	@Singleton
	DatabaseComponent provideDatabaseComponent(Database database,
			EventBus eventBus,
			@EventExecutor Executor eventExecutor,
			ShutdownManager shutdownManager) {
		return new DatabaseComponentImpl(database, eventBus, eventExecutor,
				shutdownManager);
	}

	@Provides
	TransactionManager provideTransactionManager(DatabaseComponent db) {
		// This binding is unscoped, but it only returns the singleton DatabaseComponent, so every
		// injection gets that one instance.
		return db;
	}
}
