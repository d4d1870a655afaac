package org.vallavex.bramble.db;

import org.vallavex.bramble.api.db.DatabaseConfig;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The database, kept by H2 in an encrypted file in the database folder.
 */
@NotNullByDefault
class H2Database implements Database {

	private final DatabaseConfig config;
	private final MessageFactory messageFactory;
	private final Clock clock;

	H2Database(DatabaseConfig config, MessageFactory messageFactory,
			Clock clock) {
		this.config = config;
		this.messageFactory = messageFactory;
		this.clock = clock;
	}
}
