package org.vallavex.briar.forum;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.ForumFactory;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.briar.api.forum.ForumPostFactory;
import org.vallavex.briar.api.identity.AuthorManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumManagerImpl implements ForumManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final MetadataParser metadataParser;
	private final AuthorManager authorManager;
	private final ForumFactory forumFactory;
	private final ForumPostFactory forumPostFactory;
	private final MessageTracker messageTracker;

	@Inject
	ForumManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			MetadataParser metadataParser,
			AuthorManager authorManager,
			ForumFactory forumFactory,
			ForumPostFactory forumPostFactory,
			MessageTracker messageTracker) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.metadataParser = metadataParser;
		this.authorManager = authorManager;
		this.forumFactory = forumFactory;
		this.forumPostFactory = forumPostFactory;
		this.messageTracker = messageTracker;
	}
}
