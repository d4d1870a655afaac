/*
 * Dagger module choosing the SecureRandomProvider once per component: UnixSecureRandomProvider on
 * Linux, otherwise a lambda provider that returns null.
 */
package org.vallavex.bramble.system;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.bramble.util.OsUtils;

@Module
public class DesktopSecureRandomModule {

	@Provides
	@Singleton
	SecureRandomProvider provideSecureRandomProvider() {
		if (OsUtils.isLinux()) return new UnixSecureRandomProvider();
		else return () -> null;
	}
}
