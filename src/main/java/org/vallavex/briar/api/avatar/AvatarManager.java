package org.vallavex.briar.api.avatar;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Each user's picture lives in a group of its own, shared with its
 * contacts: the image as an attachment, with an update that names it.
 */
@NotNullByDefault
public interface AvatarManager {

	ClientId CLIENT_ID = new ClientId("org.vallavex.briar.avatar");

	/**
	 * Together with CLIENT_ID, these versions identify the avatar client that the groups and
	 * messages belong to.
	 */
	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * Sets our picture and sends it to our contacts.
	 */
	AttachmentHeader addAvatar(String contentType, byte[] data)
			throws DbException;

	/**
	 * Returns the latest picture of ourselves or of a contact, or null.
	 */
	@Nullable
	AttachmentHeader getAvatarHeader(Transaction txn, Author a)
			throws DbException;
}
