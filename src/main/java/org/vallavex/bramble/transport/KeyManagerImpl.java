package org.vallavex.bramble.transport;

import java.util.concurrent.Executor;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DatabaseExecutor;
import org.vallavex.bramble.api.plugin.PluginConfig;
import org.vallavex.bramble.api.transport.KeyManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class KeyManagerImpl implements KeyManager {

	private final DatabaseComponent db;
	private final Executor dbExecutor;
	private final PluginConfig pluginConfig;
	private final TransportCrypto transportCrypto;
	private final TransportKeyManagerFactory transportKeyManagerFactory;

	@Inject
	KeyManagerImpl(DatabaseComponent db,
			@DatabaseExecutor Executor dbExecutor,
			PluginConfig pluginConfig,
			TransportCrypto transportCrypto,
			TransportKeyManagerFactory transportKeyManagerFactory) {
		this.db = db;
		this.dbExecutor = dbExecutor;
		this.pluginConfig = pluginConfig;
		this.transportCrypto = transportCrypto;
		this.transportKeyManagerFactory = transportKeyManagerFactory;
	}
}
