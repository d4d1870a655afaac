/*
 * Binds CleanupManager to one singleton CleanupManagerImpl. Before it is handed out, the instance
 * is registered with the lifecycle manager as a service and added to the event bus as a listener.
 */
package org.vallavex.bramble.cleanup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.cleanup.CleanupManager;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;

@Module
public class CleanupModule {

	@Provides
	@Singleton
	CleanupManager provideCleanupManager(LifecycleManager lifecycleManager,
			EventBus eventBus,
			CleanupManagerImpl cleanupManagerImpl) {
		lifecycleManager.registerService(cleanupManagerImpl);
		eventBus.addListener(cleanupManagerImpl);
		return cleanupManagerImpl;
	}
}
