/*
 * Wires the plugin layer: a new BackoffFactory on each request, plus singleton PluginManager and
 * Poller instances. The manager is registered with the lifecycle manager as a service, and the
 * poller is subscribed to the event bus.
 */
package org.vallavex.bramble.plugin;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.plugin.BackoffFactory;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.plugin.PluginManager;

@Module
public class PluginModule {

	/**
	 * Injecting this holder's fields forces both singletons to be built, so their registration and
	 * subscription take place.
	 */
	public static class EagerSingletons {
		@Inject
		PluginManager pluginManager;
		@Inject
		Poller poller;
	}

	@Provides
	BackoffFactory provideBackoffFactory() {
		return new BackoffFactoryImpl();
	}

	@Provides
	@Singleton
	PluginManager providePluginManager(LifecycleManager lifecycleManager,
			PluginManagerImpl pluginManager) {
		lifecycleManager.registerService(pluginManager);
		return pluginManager;
	}

	@Provides
	@Singleton
	Poller providePoller(PluginConfig config,
			EventBus eventBus,
			PollerImpl poller) {
		eventBus.addListener(poller);
		return poller;
	}
}
