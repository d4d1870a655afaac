package org.vallavex.briar.conversation;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ConversationManagerImpl implements ConversationManager {

	private final DatabaseComponent db;
	private final MessageTracker messageTracker;
	private final Clock clock;
	private final ClientHelper clientHelper;

	@Inject
	ConversationManagerImpl(DatabaseComponent db,
			MessageTracker messageTracker,
			Clock clock,
			ClientHelper clientHelper) {
		this.db = db;
		this.messageTracker = messageTracker;
		this.clock = clock;
		this.clientHelper = clientHelper;
	}
}
