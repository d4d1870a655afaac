package org.vallavex.bramble.system;

import java.security.Provider;
import java.security.Security;

import javax.annotation.concurrent.Immutable;

import org.vallavex.bramble.api.system.SecureRandomProvider;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Serves the JDK's native generator, which reads the kernel's random source
 * (/dev/urandom) on Linux.
 */
@Immutable
@NotNullByDefault
class UnixSecureRandomProvider implements SecureRandomProvider {

	@Override
	public Provider getProvider() {
		// Security.getProvider returns null when no provider named "SUN" is installed.
		return Security.getProvider("SUN");
	}
}
