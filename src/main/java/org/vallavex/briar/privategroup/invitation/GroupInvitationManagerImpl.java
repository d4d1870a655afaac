package org.vallavex.briar.privategroup.invitation;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.briar.api.sharing.InvitationResponse;
import org.vallavex.briar.sharing.SharingManagerImpl;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.client.MessageTracker;
import org.vallavex.briar.api.privategroup.PrivateGroupFactory;
import org.vallavex.briar.api.privategroup.PrivateGroupManager;
import org.vallavex.briar.api.privategroup.invitation.GroupInvitationManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Sharing manager for private group invitations. Only the group's creator may invite, and each
 * invitation carries the creator's timestamp and signature.
 */
@NotNullByDefault
class GroupInvitationManagerImpl extends SharingManagerImpl<PrivateGroup>
		implements GroupInvitationManager {

	/**
	 * Group metadata key that is set when the creator leaves. isDissolved reports a group as
	 * dissolved whenever this key holds any boolean value.
	 */
	private static final String GROUP_KEY_DISSOLVED = "dissolved";


	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final MessageTracker messageTracker;
	private final ContactGroupFactory contactGroupFactory;
	private final PrivateGroupFactory privateGroupFactory;
	private final PrivateGroupManager privateGroupManager;
	private final MessageParser messageParser;
	private final SessionParser sessionParser;
	private final SessionEncoder sessionEncoder;
	private final ProtocolEngineFactory protocolEngineFactory;

	@Inject
	GroupInvitationManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			MessageTracker messageTracker,
			ContactGroupFactory contactGroupFactory,
			PrivateGroupFactory privateGroupFactory,
			PrivateGroupManager privateGroupManager,
			MessageParser messageParser,
			SessionParser sessionParser,
			SessionEncoder sessionEncoder,
			ProtocolEngineFactory protocolEngineFactory) {
		// The constructor reference supplies the base class with a way to build response objects
		// for this client.
		super(db, clientHelper, clientVersioningManager, contactGroupFactory,
				messageParser, InvitationResponse::new, CLIENT_ID,
				MAJOR_VERSION);
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.messageTracker = messageTracker;
		this.contactGroupFactory = contactGroupFactory;
		this.privateGroupFactory = privateGroupFactory;
		this.privateGroupManager = privateGroupManager;
		this.messageParser = messageParser;
		this.sessionParser = sessionParser;
		this.sessionEncoder = sessionEncoder;
		this.protocolEngineFactory = protocolEngineFactory;
	}

	@Override
	public void sendInvitation(GroupId g, ContactId c, @Nullable String text,
			long timestamp, byte[] signature) throws DbException {
		// The extra list holds the timestamp first and the signature second. addShareable reads
		// them back at positions 0 and 1.
		sendInvitation(g, c, text, BdfList.of(timestamp, signature));
	}

	@Override
	protected void addShareable(Transaction txn, Contact c, PrivateGroup g,
			@Nullable BdfList extra) throws DbException, FormatException {
		// An invitation without the extra list cannot be joined, so it is rejected as malformed.
		if (extra == null) throw new FormatException();
		protocolEngineFactory.joinGroup(txn, g, extra.getLong(0),
				extra.getRaw(1));
	}

	@Override
	protected void checkInvitation(Transaction txn, Contact c, PrivateGroup g)
			throws FormatException {
		// Only invitations sent by the group's own creator are accepted.
		if (!g.getCreator().getId().equals(c.getAuthor().getId()))
			throw new FormatException();
	}

	@Override
	protected boolean mayInvite(Transaction txn, Contact c, Group g)
			throws FormatException {
		// The local user may invite others only to groups they created.
		return privateGroupFactory.parsePrivateGroup(g).getCreator().getId()
				.equals(c.getLocalAuthorId());
	}

	@Override
	protected void onLeft(Transaction txn, Contact c, GroupId g)
			throws DbException, FormatException {
		PrivateGroup pg = privateGroupFactory.parsePrivateGroup(
				db.getGroup(txn, g));
		// Only the creator leaving dissolves the group. When any other member leaves, no metadata
		// changes.
		if (pg.getCreator().getId().equals(c.getAuthor().getId())) {
			clientHelper.mergeGroupMetadata(txn, g, BdfDictionary.of(
					new BdfEntry(GROUP_KEY_DISSOLVED, true)));
		}
	}

	@Override
	public void leaveGroup(GroupId g) throws DbException {
		// Leaving and removing the group share one write transaction, so neither takes effect
		// without the other.
		db.transaction(false, txn -> {
			leave(txn, g);
			db.removeGroup(txn, db.getGroup(txn, g));
		});
	}

	@Override
	public boolean isDissolved(GroupId g) throws DbException {
		// This runs in a read-only transaction. A metadata format error is rethrown as DbException
		// because the lambda may only throw that type.
		return db.transactionWithResult(true, txn -> {
			try {
				return clientHelper.getGroupMetadataAsDictionary(txn, g)
						.getOptionalBoolean(GROUP_KEY_DISSOLVED) != null;
			} catch (FormatException e) {
				throw new DbException(e);
			}
		});
	}
}
