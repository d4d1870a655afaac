package org.vallavex.briar.privategroup;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class PrivateGroupManagerImpl implements PrivateGroupManager {

	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final DatabaseComponent db;
	private final PrivateGroupFactory privateGroupFactory;
	private final ContactManager contactManager;
	private final IdentityManager identityManager;
	private final AuthorManager authorManager;
	private final MessageTracker messageTracker;

	@Inject
	PrivateGroupManagerImpl(ClientHelper clientHelper,
			MetadataParser metadataParser,
			DatabaseComponent db,
			PrivateGroupFactory privateGroupFactory,
			ContactManager contactManager,
			IdentityManager identityManager,
			AuthorManager authorManager,
			MessageTracker messageTracker) {
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.db = db;
		this.privateGroupFactory = privateGroupFactory;
		this.contactManager = contactManager;
		this.identityManager = identityManager;
		this.authorManager = authorManager;
		this.messageTracker = messageTracker;
	}
}
