/*
 * Supplies the database executor as a Dagger singleton. It builds a single-thread ExecutorService
 * from the injected ThreadFactory and registers it with the LifecycleManager for shutdown. The
 * same instance is also exposed under the plain Executor type.
 */
package org.vallavex.bramble.db;

import dagger.Module;
import java.util.concurrent.Executors;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import javax.inject.Singleton;

import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@Module
public class DatabaseExecutorModule {

	@Provides
	@Singleton
	@DatabaseExecutor
	Executor provideDatabaseExecutor(ExecutorService databaseExecutorService) {
		return databaseExecutorService;
	}

	@Provides
	@Singleton
	@DatabaseExecutor
	ExecutorService provideDatabaseExecutorService(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		// One thread, so that transactions are run one at a time
		ExecutorService e = Executors.newSingleThreadExecutor(threadFactory);
		// The executor is handed to the lifecycle manager's shutdown handling before it is
		// returned for anyone to use.
		lifecycleManager.registerForShutdown(e);
		return e;
	}
}
