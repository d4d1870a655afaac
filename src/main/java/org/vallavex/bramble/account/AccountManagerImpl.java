package org.vallavex.bramble.account;

import javax.inject.Inject;

import org.vallavex.bramble.api.account.AccountManager;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class AccountManagerImpl implements AccountManager {

	private final DatabaseConfig databaseConfig;
	private final CryptoComponent crypto;
	private final IdentityManager identityManager;

	@Inject
	AccountManagerImpl(DatabaseConfig databaseConfig,
			CryptoComponent crypto,
			IdentityManager identityManager) {
		this.databaseConfig = databaseConfig;
		this.crypto = crypto;
		this.identityManager = identityManager;
	}
}
