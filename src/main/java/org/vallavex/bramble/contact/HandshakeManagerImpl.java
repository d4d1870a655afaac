package org.vallavex.bramble.contact;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class HandshakeManagerImpl implements HandshakeManager {

	private final TransactionManager db;
	private final IdentityManager identityManager;
	private final ContactManager contactManager;
	private final TransportCrypto transportCrypto;
	private final HandshakeCrypto handshakeCrypto;
	private final RecordReaderFactory recordReaderFactory;
	private final RecordWriterFactory recordWriterFactory;

	@Inject
	HandshakeManagerImpl(TransactionManager db,
			IdentityManager identityManager,
			ContactManager contactManager,
			TransportCrypto transportCrypto,
			HandshakeCrypto handshakeCrypto,
			RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory) {
		this.db = db;
		this.identityManager = identityManager;
		this.contactManager = contactManager;
		this.transportCrypto = transportCrypto;
		this.handshakeCrypto = handshakeCrypto;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
	}
}
