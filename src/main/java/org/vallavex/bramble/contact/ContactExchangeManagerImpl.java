package org.vallavex.bramble.contact;

import javax.inject.Inject;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;

import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class ContactExchangeManagerImpl implements ContactExchangeManager {

	private final DatabaseComponent db;
	private final ClientHelper clientHelper;
	private final RecordReaderFactory recordReaderFactory;
	private final RecordWriterFactory recordWriterFactory;
	private final Clock clock;
	private final ContactManager contactManager;
	private final IdentityManager identityManager;
	private final TransportPropertyManager transportPropertyManager;
	private final ContactExchangeCrypto contactExchangeCrypto;
	private final StreamReaderFactory streamReaderFactory;
	private final StreamWriterFactory streamWriterFactory;

	@Inject
	ContactExchangeManagerImpl(DatabaseComponent db,
			ClientHelper clientHelper,
			RecordReaderFactory recordReaderFactory,
			RecordWriterFactory recordWriterFactory,
			Clock clock,
			ContactManager contactManager,
			IdentityManager identityManager,
			TransportPropertyManager transportPropertyManager,
			ContactExchangeCrypto contactExchangeCrypto,
			StreamReaderFactory streamReaderFactory,
			StreamWriterFactory streamWriterFactory) {
		this.db = db;
		this.clientHelper = clientHelper;
		this.recordReaderFactory = recordReaderFactory;
		this.recordWriterFactory = recordWriterFactory;
		this.clock = clock;
		this.contactManager = contactManager;
		this.identityManager = identityManager;
		this.transportPropertyManager = transportPropertyManager;
		this.contactExchangeCrypto = contactExchangeCrypto;
		this.streamReaderFactory = streamReaderFactory;
		this.streamWriterFactory = streamWriterFactory;
	}

	@Override
	public Contact exchangeContacts(PendingContactId p,
			DuplexTransportConnection conn, SecretKey masterKey, boolean alice,
			boolean verified) {
		throw new UnsupportedOperationException();
	}
}
