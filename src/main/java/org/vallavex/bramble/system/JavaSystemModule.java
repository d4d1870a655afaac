/*
 * Supplies JVM platform services: a LocationUtils whose country comes from the default locale, and
 * the ResourceProvider binding to JavaResourceProvider.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import java.util.Locale;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.onionwrapper.LocationUtils;

@Module
public class JavaSystemModule {

	@Provides
	@Singleton
	LocationUtils provideLocationUtils() {
		// Reads the default locale on each call rather than once at creation.
		return () -> Locale.getDefault().getCountry();
	}

	@Provides
	@Singleton
	ResourceProvider provideResourceProvider(JavaResourceProvider provider) {
		return provider;
	}
}
