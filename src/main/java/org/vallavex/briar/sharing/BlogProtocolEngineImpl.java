/*
 * Blog variant of the sharing protocol engine. It is assembled by injection from the database,
 * client and versioning helpers, message encoder and blog parser, auto-delete and conversation
 * managers, clock, blog manager and blog invitation factory. The constructor only stores these
 * references and makes no calls on them, so creating the engine causes no database or network
 * work.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.autodelete.AutoDeleteManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.conversation.ConversationManager;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class BlogProtocolEngineImpl implements ProtocolEngine<Blog> {

	/**
	 * Final references set only in the constructor; the engine keeps no other mutable state.
	 */
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MessageEncoder messageEncoder;
	private final MessageParser<Blog> messageParser;
	private final AutoDeleteManager autoDeleteManager;
	private final ConversationManager conversationManager;
	private final Clock clock;
	private final BlogManager blogManager;
	private final InvitationFactory<Blog, BlogInvitationResponse> invitationFactory;

	/**
	 * The generic parameter types pin the parser and invitation factory to Blog, so injection must
	 * supply MessageParser<Blog> and InvitationFactory<Blog, BlogInvitationResponse> bindings
	 * separate from their forum counterparts.
	 */
	@Inject
	BlogProtocolEngineImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MessageEncoder messageEncoder,
			MessageParser<Blog> messageParser,
			AutoDeleteManager autoDeleteManager,
			ConversationManager conversationManager,
			Clock clock,
			BlogManager blogManager,
			InvitationFactory<Blog, BlogInvitationResponse> invitationFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.messageEncoder = messageEncoder;
		this.messageParser = messageParser;
		this.autoDeleteManager = autoDeleteManager;
		this.conversationManager = conversationManager;
		this.clock = clock;
		this.blogManager = blogManager;
		this.invitationFactory = invitationFactory;
	}
}
