/*
 * Dagger module that runs validation on the crypto executor and publishes one ValidationManager,
 * which is registered with the lifecycle manager and the event bus as it is built.
 */
package org.vallavex.bramble.sync.validation;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.crypto.CryptoExecutor;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.sync.validation.ValidationManager;

@Module
public class ValidationModule {

	/**
	 * Injecting this field forces the manager to be built, and so registered, whenever the holder
	 * is injected.
	 */
	public static class EagerSingletons {
		@Inject
		ValidationManager validationManager;
	}

	@Provides
	@Singleton
	@ValidationExecutor
	Executor provideValidationExecutor(@CryptoExecutor Executor cryptoExecutor) {
		// Validation shares the crypto executor's threads rather than getting its own.
		return cryptoExecutor;
	}

	@Provides
	@Singleton
	ValidationManager provideValidationManager(LifecycleManager lifecycleManager,
			EventBus eventBus,
			ValidationManagerImpl validationManager) {
		// Registration happens inside the singleton provider, so it runs once for the one
		// instance.
		lifecycleManager.registerService(validationManager);
		eventBus.addListener(validationManager);
		return validationManager;
	}
}
