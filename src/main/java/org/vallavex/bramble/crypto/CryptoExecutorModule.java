/*
 * Supplies the crypto executor: a singleton fixed pool with one thread per available processor,
 * made by the injected thread factory and registered with the lifecycle manager for shutdown,
 * while the plain Executor binding hands out that same service.
 */
package org.vallavex.bramble.crypto;

import dagger.Module;
import java.util.concurrent.Executors;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.crypto.CryptoExecutor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@Module
public class CryptoExecutorModule {

	public static class EagerSingletons {
		@Inject
		ExecutorService cryptoExecutor;
	}

	@Provides
	@CryptoExecutor
	Executor provideCryptoExecutor(@CryptoExecutor ExecutorService cryptoExecutor) {
		return cryptoExecutor;
	}

	@Provides
	@Singleton
	@CryptoExecutor
	ExecutorService provideCryptoExecutorService(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		// On a machine reporting four processors this gives four threads.
		int threads = Runtime.getRuntime().availableProcessors();
		ExecutorService e = Executors.newFixedThreadPool(threads, threadFactory);
		lifecycleManager.registerForShutdown(e);
		return e;
	}
}
