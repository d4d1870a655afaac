package org.vallavex.bramble.identity;

import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class IdentityManagerImpl implements IdentityManager {

	private final DatabaseComponent db;
	private final CryptoComponent crypto;
	private final AuthorFactory authorFactory;
	private final Clock clock;

	@Inject
	IdentityManagerImpl(DatabaseComponent db,
			CryptoComponent crypto,
			AuthorFactory authorFactory,
			Clock clock) {
		this.db = db;
		this.crypto = crypto;
		this.authorFactory = authorFactory;
		this.clock = clock;
	}
}
