package org.vallavex.bramble.connection;

import javax.inject.Inject;

import org.vallavex.bramble.api.connection.ConnectionRegistry;
import org.vallavex.bramble.api.event.EventBus;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ConnectionRegistryImpl implements ConnectionRegistry {

	private final EventBus eventBus;
	private final PluginConfig pluginConfig;

	@Inject
	ConnectionRegistryImpl(EventBus eventBus,
			PluginConfig pluginConfig) {
		this.eventBus = eventBus;
		this.pluginConfig = pluginConfig;
	}
}
