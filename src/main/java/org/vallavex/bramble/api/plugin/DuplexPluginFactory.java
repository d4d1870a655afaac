package org.vallavex.bramble.api.plugin;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * createPlugin may return null, so a factory does not promise a plugin here.
 */
@NotNullByDefault
public interface DuplexPluginFactory {

	TransportId getId();

	/**
	 * Returns the max latency of the plugins that this factory creates, in
	 * milliseconds.
	 */
	long getMaxLatency();

	/**
	 * Returns a plugin, or null if none can run here.
	 */
	@Nullable
	DuplexPlugin createPlugin(PluginCallback callback);
}
