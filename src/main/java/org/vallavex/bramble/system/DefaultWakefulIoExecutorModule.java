/*
 * Dagger module that binds the WakefulIoExecutor-qualified Executor to the very same object as the
 * IoExecutor-qualified one, with no wrapping.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import org.vallavex.bramble.api.lifecycle.IoExecutor;
import org.vallavex.bramble.api.system.WakefulIoExecutor;

@Module
public class DefaultWakefulIoExecutorModule {

	@Provides
	@WakefulIoExecutor
	Executor provideWakefulIoExecutor(@IoExecutor Executor ioExecutor) {
		return ioExecutor;
	}
}
