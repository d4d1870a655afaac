/*
 * An empty ResourceProvider that Dagger can build through its @Inject constructor;
 * JavaSystemModule binds it.
 */
package org.vallavex.bramble.system;

import javax.inject.Inject;

import org.vallavex.bramble.api.system.ResourceProvider;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class JavaResourceProvider implements ResourceProvider {

	@Inject
	JavaResourceProvider() {
	}
}
