package org.vallavex.bramble.event;

import dagger.Module;
import java.util.concurrent.Executors;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import javax.inject.Singleton;

import org.vallavex.bramble.api.event.EventExecutor;

@Module
public class DefaultEventExecutorModule {

	/**
	 * Singleton with one thread, so every broadcast shares it and listeners get events one at a
	 * time, in posting order.
	 */
	@Provides
	@Singleton
	@EventExecutor
	Executor provideEventExecutor(ThreadFactory threadFactory) {
		// The event bus delivers events one at a time, in the order posted
		return Executors.newSingleThreadExecutor(threadFactory);
	}
}
