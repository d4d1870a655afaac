/*
 * Exchanges mailbox updates with each contact through a per-contact group: our update tells the
 * contact which mailbox to use and carries fresh random credentials, while theirs arrives as
 * incoming messages. Group creation, removal and visibility follow contact and client-versioning
 * events, and a change in our own pairing replaces our update in every group with one a version
 * higher. Local and remote updates are told apart by the local metadata flag, and for each side
 * only the highest version is kept, with older copies deleted as newer ones appear.
 */
package org.vallavex.bramble.mailbox;

import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.BdfIncomingMessageHook;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.client.ContactGroupFactory;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.mailbox.MailboxProperties;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager;
import org.vallavex.bramble.api.mailbox.MailboxSettingsManager.MailboxHook;
import org.vallavex.bramble.api.mailbox.MailboxUpdateManager;
import org.vallavex.bramble.api.mailbox.MailboxVersion;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each contact group holds our latest update and the contact's. An update
 * is a list: version (at least 1), then, if there is a mailbox, its onion,
 * the contact's token and the contact's folder, fresh for each pairing.
 */
@ThreadSafe
@NotNullByDefault
class MailboxUpdateManagerImpl extends BdfIncomingMessageHook
		implements MailboxUpdateManager, ContactHook, ClientVersioningHook,
		MailboxHook {

	static final String MSG_KEY_VERSION = "version", MSG_KEY_LOCAL = "local";

	private final List<MailboxVersion> clientSupports;
	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final ContactGroupFactory contactGroupFactory;
	private final Clock clock;
	private final MailboxSettingsManager mailboxSettingsManager;
	private final CryptoComponent crypto;

	@Inject
	MailboxUpdateManagerImpl(List<MailboxVersion> clientSupports,
			DatabaseComponent db,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			ContactGroupFactory contactGroupFactory,
			Clock clock,
			MailboxSettingsManager mailboxSettingsManager,
			CryptoComponent crypto) {
		super(clientHelper);
		this.clientSupports = clientSupports;
		this.db = db;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.contactGroupFactory = contactGroupFactory;
		this.clock = clock;
		this.mailboxSettingsManager = mailboxSettingsManager;
		this.crypto = crypto;
	}

	@Nullable
	@Override
	public MailboxProperties getLocalUpdate(Transaction txn, ContactId c)
			throws DbException {
		return getUpdate(txn, c, true);
	}

	@Nullable
	@Override
	public MailboxProperties getRemoteUpdate(Transaction txn, ContactId c)
			throws DbException {
		return getUpdate(txn, c, false);
	}

	@Override
	public void ownMailboxChanged(Transaction txn,
			@Nullable MailboxProperties own) throws DbException {
		// Every group of this client gets a new update; the previous local update is deleted
		// together with its metadata before the replacement is added.
		for (Group g : db.getGroups(txn, CLIENT_ID, MAJOR_VERSION)) {
			MessageId ours = getLatestUpdate(txn, g.getId(), true);
			long version = 1;
			if (ours != null) {
				// Versions only grow within a group: if our latest update is version 3, the
				// replacement is 4, while a group with no local update starts at 1.
				version = getVersion(txn, ours) + 1;
				db.deleteMessage(txn, ours);
				db.deleteMessageMetadata(txn, ours);
			}
			addUpdate(txn, g.getId(), version, own);
		}
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		Group g = getContactGroup(c);
		db.addGroup(txn, g);
		// The group's visibility copies what the versioning manager reports for this client and
		// contact, and onClientVisibilityChanging keeps it in step afterwards.
		db.setGroupVisibility(txn, c.getId(), g.getId(),
				clientVersioningManager.getClientVisibility(txn, c.getId(),
						CLIENT_ID, MAJOR_VERSION));
		// The first update is version 1 and reflects the pairing stored at this moment, which is a
		// bare [1] when no mailbox is paired.
		addUpdate(txn, g.getId(), 1,
				mailboxSettingsManager.getOwnMailboxProperties(txn));
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		Group g = getContactGroup(c);
		if (db.containsGroup(txn, g.getId())) db.removeGroup(txn, g);
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c,
			Visibility v) throws DbException {
		db.setGroupVisibility(txn, c.getId(), getContactGroup(c).getId(), v);
	}

	@Override
	protected boolean incomingMessage(Transaction txn, Message m, BdfList body,
			BdfDictionary meta) throws DbException, FormatException {
		MessageId old = getLatestUpdate(txn, m.getGroupId(), false);
		// When the latest remote update found is this message itself, there is nothing to compare
		// and nothing is deleted.
		if (old != null && !old.equals(m.getId())) {
			// Keep only the latest update, whichever arrived last
			MessageId obsolete = getVersion(txn, old)
					>= meta.getLong(MSG_KEY_VERSION) ? m.getId() : old;
			db.deleteMessage(txn, obsolete);
			db.deleteMessageMetadata(txn, obsolete);
		}
		return false;
	}

	@Nullable
	private MailboxProperties getUpdate(Transaction txn, ContactId c,
			boolean local) throws DbException {
		Group g = getContactGroup(db.getContact(txn, c));
		// Null covers a contact whose group does not exist, a side with no update in the group,
		// and an update that lists only a version.
		if (!db.containsGroup(txn, g.getId())) return null;
		MessageId m = getLatestUpdate(txn, g.getId(), local);
		if (m == null) return null;
		try {
			BdfList body = clientHelper.getMessageAsList(txn, m);
			if (body.size() == 1) return null;
			// Positions 1, 2 and 3 hold onion, token and folder, in the order addUpdate writes
			// them and the validator checks them.
			return new MailboxProperties(body.getString(1), body.getString(2),
					body.getString(3));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private Group getContactGroup(Contact c) {
		return contactGroupFactory.createContactGroup(CLIENT_ID, MAJOR_VERSION,
				c);
	}

	private void addUpdate(Transaction txn, GroupId g, long version,
			@Nullable MailboxProperties own) throws DbException {
		BdfList body = BdfList.of(version);
		if (own != null) {
			body.add(own.getOnion());
			// Each pairing change gives the contact a new token and a new folder; 32 random bytes
			// become 64 lowercase hex characters from HexFormat.of(), the shape the receiving
			// validator requires.
			body.add(randomId());
			body.add(randomId());
		}
		try {
			Message m = clientHelper.createMessage(g, clock.currentTimeMillis(),
					body);
			// The metadata stores the version and marks the message as local, which is how
			// getLatestUpdate later separates our updates from the contact's.
			clientHelper.addLocalMessage(txn, m, BdfDictionary.of(
					new BdfEntry(MSG_KEY_VERSION, version),
					new BdfEntry(MSG_KEY_LOCAL, true)), true);
		} catch (FormatException e) {
			throw new AssertionError(e);
		}
	}

	private String randomId() {
		byte[] b = new byte[32];
		crypto.getSecureRandom().nextBytes(b);
		return HexFormat.of().formatHex(b);
	}

	private long getVersion(Transaction txn, MessageId m) throws DbException {
		try {
			return clientHelper.getMessageMetadataAsDictionary(txn, m)
					.getLong(MSG_KEY_VERSION);
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	@Nullable
	private MessageId getLatestUpdate(Transaction txn, GroupId g,
			boolean local) throws DbException {
		try {
			MessageId latest = null;
			long latestVersion = 0;
			for (Map.Entry<MessageId, BdfDictionary> e : clientHelper
					.getMessageMetadataAsDictionary(txn, g, BdfDictionary.of(
							new BdfEntry(MSG_KEY_LOCAL, local))).entrySet()) {
				long version = e.getValue().getLong(MSG_KEY_VERSION);
				// The null check takes the first entry whatever its version; after that only a
				// strictly higher version replaces it, so of two equal versions the one met first
				// is kept, and no entries at all gives null.
				if (latest == null || version > latestVersion) {
					latest = e.getKey();
					latestVersion = version;
				}
			}
			return latest;
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}
}
