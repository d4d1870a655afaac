/*
 * Provides one TaskScheduler backed by a single scheduler thread made by the injected
 * ThreadFactory, and gives the executor to the lifecycle manager for shutdown.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executors;
import dagger.Provides;

import java.util.concurrent.ThreadFactory;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.vallavex.bramble.api.lifecycle.LifecycleManager;
import org.vallavex.bramble.api.system.TaskScheduler;

@Module
public class DefaultTaskSchedulerModule {

	/**
	 * Injecting this field forces the scheduler and its thread to be created when the holder is
	 * injected.
	 */
	public static class EagerSingletons {
		@Inject
		TaskScheduler scheduler;
	}

	@Provides
	@Singleton
	TaskScheduler provideTaskScheduler(LifecycleManager lifecycleManager,
			ThreadFactory threadFactory) {
		ScheduledExecutorService e =
				Executors.newSingleThreadScheduledExecutor(threadFactory);
		lifecycleManager.registerForShutdown(e);
		return new TaskSchedulerImpl(e);
	}
}
