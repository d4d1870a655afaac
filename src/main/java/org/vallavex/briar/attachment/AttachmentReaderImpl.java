package org.vallavex.briar.attachment;

import javax.inject.Inject;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.briar.api.attachment.AttachmentReader;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public class AttachmentReaderImpl implements AttachmentReader {

	private final TransactionManager db;
	private final ClientHelper clientHelper;

	@Inject
	public AttachmentReaderImpl(TransactionManager db,
			ClientHelper clientHelper) {
		this.db = db;
		this.clientHelper = clientHelper;
	}
}
