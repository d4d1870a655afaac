/*
 * Dagger module supplying the JDK default ThreadFactory from Executors.defaultThreadFactory under
 * Singleton scope.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Singleton;

@Module
public class DefaultThreadFactoryModule {

	@Provides
	@Singleton
	ThreadFactory provideThreadFactory() {
		return Executors.defaultThreadFactory();
	}
}
