package org.vallavex.briar.api.attachment;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * NoSuchMessageException can come from a well-formed header whose attachment has simply not
 * arrived yet.
 */
@NotNullByDefault
public interface AttachmentReader {

	/**
	 * Returns the bytes of the attachment. Throws
	 * {@link org.vallavex.bramble.api.db.NoSuchMessageException} if it has
	 * not arrived, has been deleted, or is not of the header's type.
	 */
	byte[] getAttachment(AttachmentHeader h) throws DbException;
}
