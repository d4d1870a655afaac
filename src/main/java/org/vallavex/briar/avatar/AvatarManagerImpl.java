/*
 * Publishes the user's profile picture and reads contacts' pictures through one group per author,
 * derived from the author's ID, so the group of any known author can be computed. Adding a picture
 * writes an image message and an update message naming it into our own group, which getOwnGroup
 * creates on first use. getAvatarHeader scans a group's updates for the highest version. Whether
 * each contact sees our group, and we see theirs, follows the client visibility reported by the
 * versioning manager, both when the contact is added and on every later change.
 */
package org.vallavex.briar.avatar;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactManager.ContactHook;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfEntry;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.bramble.api.versioning.ClientVersioningManager.ClientVersioningHook;
import org.vallavex.briar.api.attachment.AttachmentHeader;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.sync.GroupFactory;
import org.vallavex.bramble.api.versioning.ClientVersioningManager;
import org.vallavex.briar.api.avatar.AvatarManager;
import org.vallavex.briar.api.avatar.AvatarMessageEncoder;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.briar.avatar.AvatarConstants.MSG_KEY_VERSION;
import static org.vallavex.briar.avatar.AvatarConstants.MSG_TYPE_UPDATE;
import static org.vallavex.briar.avatar.AvatarValidator.MSG_KEY_CONTENT_TYPE;
import static org.vallavex.briar.avatar.AvatarValidator.MSG_KEY_IMAGE;
import static org.vallavex.briar.avatar.AvatarValidator.MSG_KEY_TYPE;

/**
 * Our group is visible to each contact, and each contact's group to us;
 * a group's latest picture is its update of the highest version.
 */
@ThreadSafe
@NotNullByDefault
class AvatarManagerImpl implements AvatarManager, ContactHook,
		ClientVersioningHook {

	private final DatabaseComponent db;
	private final IdentityManager identityManager;
	private final ClientHelper clientHelper;
	private final ClientVersioningManager clientVersioningManager;
	private final MetadataParser metadataParser;
	private final GroupFactory groupFactory;
	private final AvatarMessageEncoder avatarMessageEncoder;

	@Inject
	AvatarManagerImpl(DatabaseComponent db,
			IdentityManager identityManager,
			ClientHelper clientHelper,
			ClientVersioningManager clientVersioningManager,
			MetadataParser metadataParser,
			GroupFactory groupFactory,
			AvatarMessageEncoder avatarMessageEncoder) {
		this.db = db;
		this.identityManager = identityManager;
		this.clientHelper = clientHelper;
		this.clientVersioningManager = clientVersioningManager;
		this.metadataParser = metadataParser;
		this.groupFactory = groupFactory;
		this.avatarMessageEncoder = avatarMessageEncoder;
	}

	@Override
	public void addingContact(Transaction txn, Contact c) throws DbException {
		// Both groups get the same visibility that the avatar client itself has for this contact.
		Visibility v = clientVersioningManager.getClientVisibility(txn,
				c.getId(), CLIENT_ID, MAJOR_VERSION);
		Group theirs = getGroup(c.getAuthor());
		db.addGroup(txn, theirs);
		db.setGroupVisibility(txn, c.getId(), theirs.getId(), v);
		// getOwnGroup adds our group if it is missing, so a contact added before we set any
		// picture still gets our group made visible.
		db.setGroupVisibility(txn, c.getId(), getOwnGroup(txn).getId(), v);
	}

	@Override
	public void removingContact(Transaction txn, Contact c)
			throws DbException {
		// Only the contact's group is removed; ours stays, since it is made visible to each
		// contact.
		db.removeGroup(txn, getGroup(c.getAuthor()));
	}

	@Override
	public void onClientVisibilityChanging(Transaction txn, Contact c,
			Visibility v) throws DbException {
		// Both directions always change together, keeping the two groups at the same visibility.
		db.setGroupVisibility(txn, c.getId(), getGroup(c.getAuthor()).getId(),
				v);
		db.setGroupVisibility(txn, c.getId(), getOwnGroup(txn).getId(), v);
	}

	@Override
	public AttachmentHeader addAvatar(String contentType, byte[] data)
			throws DbException {
		// The image and the update are added in one write transaction.
		return db.transactionWithResult(false, txn -> {
			GroupId g = getOwnGroup(txn).getId();
			Message image = avatarMessageEncoder.encodeImage(g, contentType,
					data);
			// The image's timestamp becomes the update's version, so a picture added later by the
			// clock gets the higher version and wins in getAvatarHeader.
			Message update = avatarMessageEncoder.encodeUpdate(g,
					image.getTimestamp(), contentType, image.getId());
			try {
				// The image is added first because the validator lists it as the update's
				// dependency. Metadata comes from the validator's own method, so local and
				// received messages carry the same entries.
				for (Message m : new Message[] {image, update}) {
					clientHelper.addLocalMessage(txn, m, AvatarValidator
							.metadata(clientHelper.toList(m)), true);
				}
			} catch (FormatException e) {
				// A FormatException here comes from the caller's content type or data failing the
				// validator's checks, e.g. a type not starting with image/ or empty data, so it is
				// reported as a bad argument.
				throw new IllegalArgumentException(e);
			}
			return new AttachmentHeader(image.getId(), contentType);
		});
	}

	@Nullable
	@Override
	public AttachmentHeader getAvatarHeader(Transaction txn, Author a)
			throws DbException {
		GroupId g = getGroup(a).getId();
		// Without the author's group there can be no picture, so null is returned before any
		// query.
		if (!db.containsGroup(txn, g)) return null;
		BdfDictionary latest = null;
		try {
			// Only messages whose metadata type is update are fetched; image messages are not
			// looked at here.
			for (BdfDictionary meta : clientHelper
					.getMessageMetadataAsDictionary(txn, g, BdfDictionary.of(
							new BdfEntry(MSG_KEY_TYPE, MSG_TYPE_UPDATE)))
					.values()) {
				// Keeps the highest version seen, and on a tie the first in map order stays.
				// Example: versions 100 and 250 give the header of the update with 250.
				if (latest == null || meta.getLong(MSG_KEY_VERSION)
						> latest.getLong(MSG_KEY_VERSION)) latest = meta;
			}
			// The header names the image message, not the update, together with the content type
			// the update recorded.
			return latest == null ? null : new AttachmentHeader(
					new MessageId(latest.getRaw(MSG_KEY_IMAGE)),
					latest.getString(MSG_KEY_CONTENT_TYPE));
		} catch (FormatException e) {
			throw new DbException(e);
		}
	}

	private Group getOwnGroup(Transaction txn) throws DbException {
		// Derived from the local author on every call; adding the group only when it is missing
		// makes repeated calls harmless.
		Group g = getGroup(identityManager.getLocalAuthor(txn));
		if (!db.containsGroup(txn, g.getId())) db.addGroup(txn, g);
		return g;
	}

	private Group getGroup(Author a) {
		return groupFactory.createGroup(CLIENT_ID, MAJOR_VERSION,
				a.getId().getBytes());
	}
}
