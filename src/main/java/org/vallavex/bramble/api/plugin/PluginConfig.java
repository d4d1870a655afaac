package org.vallavex.bramble.api.plugin;

import java.util.Collection;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The plugins that this platform runs.
 */
@NotNullByDefault
public interface PluginConfig {

	/**
	 * A factory may create no plugin, so there can be fewer plugins than factories.
	 */
	Collection<DuplexPluginFactory> getDuplexFactories();
}
