/*
 * Reads an attachment's bytes inside a transaction. It loads the message named by the header as a
 * list, checks that both the type code and the content type match the header, and returns only the
 * data element.
 */
package org.vallavex.briar.attachment;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.NoSuchMessageException;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.briar.api.attachment.AttachmentHeader;
import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * An attachment's body is [type, content type, data], with the type code
 * that the messaging client gives attachments.
 */
@Immutable
@NotNullByDefault
public class AttachmentReaderImpl implements AttachmentReader {

	/**
	 * The type code expected at index 0 of the body. A message with any other code there is
	 * reported as missing.
	 */
	private static final int ATTACHMENT = 1;

	private final TransactionManager db;
	private final ClientHelper clientHelper;

	@Inject
	public AttachmentReaderImpl(TransactionManager db,
			ClientHelper clientHelper) {
		this.db = db;
		this.clientHelper = clientHelper;
	}

	@Override
	public byte[] getAttachment(AttachmentHeader h) throws DbException {
		return db.transactionWithResult(true, txn -> {
			try {
				BdfList body =
						clientHelper.getMessageAsList(txn, h.getMessageId());
				// A mismatch in either field is treated as if the message did not exist. For
				// example, a header naming image/png for a body that holds image/jpeg is rejected.
				if (body.getLong(0) != ATTACHMENT
						|| !body.getString(1).equals(h.getContentType())) {
					throw new NoSuchMessageException();
				}
				// Index 2 holds the attachment data, and only that element is returned.
				return body.getRaw(2);
			} catch (FormatException e) {
				// A body that cannot be read as the expected list is also reported as
				// NoSuchMessageException. Callers therefore see one kind of failure for any
				// unusable message.
				throw new NoSuchMessageException();
			}
		});
	}
}
