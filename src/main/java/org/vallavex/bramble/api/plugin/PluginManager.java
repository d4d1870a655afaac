package org.vallavex.bramble.api.plugin;

import java.util.Collection;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Creates the plugins of the {@link PluginConfig} when the app starts and
 * stops them when it stops.
 */
@NotNullByDefault
public interface PluginManager {

	/**
	 * Returns the plugin of the transport, or null if none was created.
	 */
	@Nullable
	DuplexPlugin getPlugin(TransportId t);

	/**
	 * Holds only the plugins that were created; a factory returning null adds none.
	 */
	Collection<DuplexPlugin> getPlugins();
}
