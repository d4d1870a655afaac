/*
 * Binds ConnectionManager to a new ConnectionManagerImpl per request and ConnectionRegistry to one
 * shared ConnectionRegistryImpl, so every user of the registry sees the same connection state.
 */
package org.vallavex.bramble.connection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.connection.ConnectionManager;
import org.vallavex.bramble.api.connection.ConnectionRegistry;

@Module
public class ConnectionModule {

	@Provides
	ConnectionManager provideConnectionManager(ConnectionManagerImpl connectionManager) {
		return connectionManager;
	}

	@Provides
	@Singleton
	ConnectionRegistry provideConnectionRegistry(ConnectionRegistryImpl connectionRegistry) {
		return connectionRegistry;
	}
}
