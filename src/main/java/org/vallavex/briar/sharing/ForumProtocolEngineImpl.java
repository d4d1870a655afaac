/*
 * Forum variant of the sharing protocol engine. It is assembled by injection from the database,
 * client and versioning helpers, message encoder and forum parser, auto-delete and conversation
 * managers, clock, forum manager and forum invitation factory. The constructor only stores these
 * references and makes no calls on them, so creating the engine causes no database or network
 * work.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.briar.api.forum.ForumManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ForumProtocolEngineImpl implements ProtocolEngine<Forum> {

	/**
	 * Final references set only in the constructor; the engine keeps no other mutable state.
	 */
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MessageEncoder messageEncoder;
	private final MessageParser<Forum> messageParser;
	private final AutoDeleteManager autoDeleteManager;
	private final ConversationManager conversationManager;
	private final Clock clock;
	private final ForumManager forumManager;
	private final InvitationFactory<Forum, ForumInvitationResponse> invitationFactory;

	/**
	 * The generic parameter types pin the parser and invitation factory to Forum, so injection
	 * must supply MessageParser<Forum> and InvitationFactory<Forum, ForumInvitationResponse>
	 * bindings separate from their blog counterparts.
	 */
	@Inject
	ForumProtocolEngineImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MessageEncoder messageEncoder,
			MessageParser<Forum> messageParser,
			AutoDeleteManager autoDeleteManager,
			ConversationManager conversationManager,
			Clock clock,
			ForumManager forumManager,
			InvitationFactory<Forum, ForumInvitationResponse> invitationFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.messageEncoder = messageEncoder;
		this.messageParser = messageParser;
		this.autoDeleteManager = autoDeleteManager;
		this.conversationManager = conversationManager;
		this.clock = clock;
		this.forumManager = forumManager;
		this.invitationFactory = invitationFactory;
	}
}
