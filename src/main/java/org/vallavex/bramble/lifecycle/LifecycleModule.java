/*
 * Provides the IO executor, the lifecycle manager and the shutdown manager, each as a singleton.
 */
package org.vallavex.bramble.lifecycle;

import dagger.Module;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.lifecycle.ShutdownManager;

@Module
public class LifecycleModule {

	@Provides
	@Singleton
	@IoExecutor
	Executor provideIoExecutor(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		// A cached pool creates threads as tasks need them and reuses idle ones, with no upper
		// limit on their number.
		ExecutorService e = Executors.newCachedThreadPool(threadFactory);
		// Registering the pool makes stopServices shut it down and wait for it.
		lifecycleManager.registerForShutdown(e);
		return e;
	}

	@Provides
	@Singleton
	LifecycleManager provideLifecycleManager(LifecycleManagerImpl lifecycleManagerImpl) {
		return lifecycleManagerImpl;
	}

	@Provides
	@Singleton
	ShutdownManager provideShutdownManager() {
		// Built directly, because it has no dependencies.
		return new ShutdownManagerImpl();
	}
}
