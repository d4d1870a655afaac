package org.vallavex.briar.autodelete;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class AutoDeleteManagerImpl implements AutoDeleteManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final GroupFactory groupFactory;
	private final ContactGroupFactory contactGroupFactory;

	@Inject
	AutoDeleteManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			GroupFactory groupFactory,
			ContactGroupFactory contactGroupFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.groupFactory = groupFactory;
		this.contactGroupFactory = contactGroupFactory;
	}
}
