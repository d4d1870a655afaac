/*
 * Blog variant of the generic sharing manager. The constructor forwards the database, client and
 * versioning helpers, contact group factory, blog parser and blog invitation factory to
 * SharingManagerImpl. Along with them it passes BlogSharingManager's CLIENT_ID and MAJOR_VERSION,
 * which tie the inherited logic to the blog sharing client. It then keeps its own final copies of
 * those references, plus the metadata parser, session encoder and parser, message tracker,
 * protocol engine, identity manager and blog manager.
 */
package org.vallavex.briar.sharing;

import org.vallavex.briar.api.blog.Blog;
import org.vallavex.briar.api.blog.BlogInvitationResponse;
import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.blog.BlogManager;
import org.vallavex.briar.api.blog.BlogSharingManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.api.blog.BlogSharingManager.CLIENT_ID;
import static org.vallavex.briar.api.blog.BlogSharingManager.MAJOR_VERSION;

@NotNullByDefault
class BlogSharingManagerImpl extends SharingManagerImpl<Blog>
		implements BlogSharingManager {

	/**
	 * Several of these fields hold the same objects that were handed to the superclass; because
	 * both sides point at one instance, they cannot drift apart.
	 */
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final MessageParser<Blog> messageParser;
	private final SessionEncoder sessionEncoder;
	private final SessionParser sessionParser;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;
	private final ProtocolEngine<Blog> engine;
	private final InvitationFactory<Blog, BlogInvitationResponse> invitationFactory;
	private final IdentityManager identityManager;
	private final BlogManager blogManager;

	/**
	 * Injection must supply the Blog-typed parser, engine and invitation factory, matching the
	 * bindings BlogProtocolEngineImpl requires.
	 */
	@Inject
	BlogSharingManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			MessageParser<Blog> messageParser,
			SessionEncoder sessionEncoder,
			SessionParser sessionParser,
			MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory,
			ProtocolEngine<Blog> engine,
			InvitationFactory<Blog, BlogInvitationResponse> invitationFactory,
			IdentityManager identityManager,
			BlogManager blogManager) {
		// Java requires the super call first, so the superclass is fully set up before any field
		// here is assigned; the argument order is dictated by SharingManagerImpl's constructor.
		super(db, clientHelper, clientVersioningManager, contactGroupFactory,
				messageParser, invitationFactory, CLIENT_ID, MAJOR_VERSION);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.messageParser = messageParser;
		this.sessionEncoder = sessionEncoder;
		this.sessionParser = sessionParser;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.engine = engine;
		this.invitationFactory = invitationFactory;
		this.identityManager = identityManager;
		this.blogManager = blogManager;
	}
}
