/*
 * Binds the EventBus interface to EventBusImpl and marks that binding as one shared instance.
 */
package org.vallavex.bramble.event;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventBus;

@Module
public class EventModule {

	@Provides
	@Singleton
	EventBus provideEventBus(EventBusImpl eventBus) {
		return eventBus;
	}

}
