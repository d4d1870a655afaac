/*
 * Provides one NetworkManager per component, backed by JavaNetworkManager and registered with the
 * lifecycle manager as a service when it is first built.
 */
package org.vallavex.bramble.network;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.network.NetworkManager;

@Module
public class JavaNetworkModule {

	/**
	 * Injecting this holder's field forces the singleton to be built, and therefore registered.
	 */
	public static class EagerSingletons {
		@Inject
		NetworkManager networkManager;
	}

	@Provides
	@Singleton
	NetworkManager provideNetworkManager(LifecycleManager lifecycleManager,
			JavaNetworkManager networkManager) {
		lifecycleManager.registerService(networkManager);
		return networkManager;
	}
}
