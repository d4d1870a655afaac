/*
 * Binds the MessageTracker interface to MessageTrackerImpl, so anything that injects
 * MessageTracker receives the implementation.
 */
package org.vallavex.briar.client;

import dagger.Module;
import dagger.Provides;

import org.vallavex.briar.api.client.MessageTracker;

@Module
public class BriarClientModule {

	@Provides
	MessageTracker provideMessageTracker(MessageTrackerImpl messageTrackerImpl) {
		return messageTrackerImpl;
	}
}
