package org.vallavex.bramble.api.system;

import java.security.Provider;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Hands the crypto component the source of its secure random numbers.
 */
@NotNullByDefault
public interface SecureRandomProvider {

	/**
	 * Returns the provider of the platform's strongest secure random
	 * generator, or null if the JVM's default should be used.
	 */
	@Nullable
	Provider getProvider();
}
