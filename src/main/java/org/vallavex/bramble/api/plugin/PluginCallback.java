package org.vallavex.bramble.api.plugin;

import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * How a plugin reaches the rest of the app. The settings and properties
 * methods use the database: call them on the IO executor, not while holding
 * a lock. They log and return empty results if the database fails.
 */
@NotNullByDefault
public interface PluginCallback {

	/**
	 * Returns the plugin's settings, in the namespace of its transport ID.
	 */
	Settings getSettings();

	/**
	 * Merges into the stored settings, so keys absent from s keep their stored values.
	 */
	void mergeSettings(Settings s);

	/**
	 * Returns the properties that contacts use to connect to us.
	 */
	TransportProperties getLocalProperties();

	/**
	 * Merges into our local properties, which contacts receive in order to connect to us.
	 */
	void mergeLocalProperties(TransportProperties p);

	void pluginStateChanged(Plugin.State state);

	/**
	 * Hands over a connection that a peer made to us.
	 */
	void handleConnection(DuplexTransportConnection c);
}
