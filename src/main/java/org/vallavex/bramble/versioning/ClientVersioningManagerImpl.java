package org.vallavex.bramble.versioning;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ClientVersioningManagerImpl implements ClientVersioningManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;

	@Inject
	ClientVersioningManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ContactGroupFactory contactGroupFactory,
			Clock clock) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
	}
}
