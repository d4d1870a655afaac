/*
 * Forum variant of the generic sharing manager. The constructor forwards the database, client and
 * versioning helpers, contact group factory, forum parser and forum invitation factory to
 * SharingManagerImpl. Along with them it passes ForumSharingManager's CLIENT_ID and MAJOR_VERSION,
 * which tie the inherited logic to the forum sharing client. It then keeps final copies of those
 * references, plus the metadata parser, session encoder and parser, message tracker and forum
 * protocol engine. Unlike the blog manager, it takes no identity or content manager.
 */
package org.vallavex.briar.sharing;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.forum.Forum;
import org.vallavex.briar.api.forum.ForumInvitationResponse;
import org.vallavex.briar.api.forum.ForumSharingManager;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.forum.ForumSharingManager.CLIENT_ID;
import static org.vallavex.briar.api.forum.ForumSharingManager.MAJOR_VERSION;

@NotNullByDefault
class ForumSharingManagerImpl extends SharingManagerImpl<Forum>
		implements ForumSharingManager {

	/**
	 * Several fields hold the same objects handed to the superclass, so both sides see one
	 * instance and cannot drift apart.
	 */
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final MessageParser<Forum> forumMessageParser;
	private final SessionEncoder sessionEncoder;
	private final SessionParser sessionParser;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;
	private final ProtocolEngine<Forum> forumProtocolEngine;
	private final InvitationFactory<Forum, ForumInvitationResponse> forumInvitationFactory;

	/**
	 * The eleven parameters must stay in step with ForumSharingManagerImpl_Factory, whose get and
	 * newInstance pass them in this order.
	 */
	@Inject
	ForumSharingManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			MessageParser<Forum> forumMessageParser,
			SessionEncoder sessionEncoder,
			SessionParser sessionParser,
			MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory,
			ProtocolEngine<Forum> forumProtocolEngine,
			InvitationFactory<Forum, ForumInvitationResponse> forumInvitationFactory) {
		// Java requires the super call first, so the superclass is set up before any field here is
		// assigned; the argument order is dictated by SharingManagerImpl's constructor.
		super(db, clientHelper, clientVersioningManager, contactGroupFactory,
				forumMessageParser, forumInvitationFactory, CLIENT_ID, MAJOR_VERSION);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.forumMessageParser = forumMessageParser;
		this.sessionEncoder = sessionEncoder;
		this.sessionParser = sessionParser;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.forumProtocolEngine = forumProtocolEngine;
		this.forumInvitationFactory = forumInvitationFactory;
	}
}
