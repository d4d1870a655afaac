/*
 * Binds RendezvousCrypto to RendezvousCryptoImpl and provides a single RendezvousPoller, which is
 * registered as a lifecycle service and as an event listener when it is first built.
 */
package org.vallavex.bramble.rendezvous;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.rendezvous.RendezvousPoller;

@Module
public class RendezvousModule {

	/**
	 * Injecting this field forces the poller, and so its registrations, to be created.
	 */
	public static class EagerSingletons {
		@Inject
		RendezvousPoller rendezvousPoller;
	}

	@Provides
	RendezvousCrypto provideRendezvousCrypto(RendezvousCryptoImpl rendezvousCryptoImpl) {
		return rendezvousCryptoImpl;
	}

	@Provides
	@Singleton
	RendezvousPoller provideRendezvousPoller(LifecycleManager lifecycleManager,
			EventBus eventBus,
			RendezvousPollerImpl rendezvousPollerImpl) {
		lifecycleManager.registerService(rendezvousPollerImpl);
		eventBus.addListener(rendezvousPollerImpl);
		return rendezvousPollerImpl;
	}
}
