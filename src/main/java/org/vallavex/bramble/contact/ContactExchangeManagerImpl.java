/*
 * Runs one side of a contact exchange after a handshake. It sends our contact info over a stream
 * keyed for our role, then reads and checks the peer's info from a stream keyed for their role.
 * Finally it adds the peer as a contact in one database transaction. The pending contact supplies
 * the public key and the alias and is removed once the contact exists. Any malformed or
 * unverifiable field raises FormatException, so nothing is stored unless every check passes.
 */
package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactExchangeManager;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.properties.TransportPropertyManager;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.bramble.api.transport.StreamReaderFactory;
import org.vallavex.bramble.api.transport.StreamWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;
import static org.vallavex.bramble.api.transport.TransportConstants.MAX_CLOCK_DIFFERENCE;
import static org.vallavex.bramble.contact.ContactExchangeConstants.PROTOCOL_VERSION;
import static org.vallavex.bramble.contact.ContactExchangeRecordTypes.CONTACT_INFO;

/**
 * Each side sends one contact info record in its own stream and ends it:
 * a list of its author, its signature over the nonce of its role, its
 * transport properties (a dictionary of dictionaries by transport ID) and
 * the time. Both sides derive the transport keys at the earlier time.
 */
@Immutable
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
			boolean verified) throws IOException, DbException {
		LocalAuthor us = identityManager.getLocalAuthor();
		// The local properties are read in a read-only transaction, separate from the write at the
		// end.
		Map<TransportId, TransportProperties> ours = db.transactionWithResult(
				true, transportPropertyManager::getLocalProperties);
		BdfDictionary properties = new BdfDictionary();
		for (Map.Entry<TransportId, TransportProperties> e : ours.entrySet())
			properties.put(e.getKey().getString(), new BdfDictionary(e.getValue()));
		// This one local time is sent to the peer and also used in the clock check and the contact
		// record below.
		long timestamp = clock.currentTimeMillis();
		BdfList info = BdfList.of(clientHelper.toList(us),
				contactExchangeCrypto.sign(us.getPrivateKey(), masterKey, alice),
				properties, timestamp);

		OutputStream out = streamWriterFactory.createContactExchangeStreamWriter(
				conn.getOutputStream(),
				contactExchangeCrypto.deriveHeaderKey(masterKey, alice));
		RecordWriter writer = recordWriterFactory.createRecordWriter(out);
		writer.writeRecord(new Record(PROTOCOL_VERSION, CONTACT_INFO,
				clientHelper.toByteArray(info)));
		writer.flush();
		// Both sides send their record before reading, so neither waits on the other for its first
		// record.
		out.close();

		InputStream in = streamReaderFactory.createContactExchangeStreamReader(
				conn.getInputStream(),
				contactExchangeCrypto.deriveHeaderKey(masterKey, !alice));
		RecordReader reader = recordReaderFactory.createRecordReader(in);
		Record r = reader.readRecord();
		// Only one record is accepted. It must carry the expected version and type, and the stream
		// must end right after it, with read returning -1.
		if (r.getProtocolVersion() != PROTOCOL_VERSION
				|| r.getRecordType() != CONTACT_INFO || in.read() != -1)
			throw new FormatException();
		BdfList theirs = clientHelper.toList(r.getPayload());
		checkSize(theirs, 4);
		// parseAndValidateAuthor checks the author's format, name length and key before that key
		// is used for verification.
		Author them = clientHelper.parseAndValidateAuthor(theirs.getList(0));
		// The signature must be over the nonce of the peer's role, !alice, and made with the key
		// in the author they sent. A signature made for our own role is rejected.
		if (!contactExchangeCrypto.verify(them.getPublicKey(), masterKey, !alice,
				theirs.getRaw(1))) throw new FormatException();
		Map<TransportId, TransportProperties> theirProperties = new HashMap<>();
		BdfDictionary d = theirs.getDictionary(2);
		for (String t : d.keySet()) {
			// Transport IDs must have a length from 1 to MAX_TRANSPORT_ID_LENGTH, and every
			// property value must be a string. A value that is not a dictionary fails in
			// getDictionary.
			if (t.isEmpty() || t.length() > TransportId.MAX_TRANSPORT_ID_LENGTH)
				throw new FormatException();
			TransportProperties tp = new TransportProperties();
			for (Map.Entry<String, Object> e : d.getDictionary(t).entrySet()) {
				if (!(e.getValue() instanceof String)) throw new FormatException();
				tp.put(e.getKey(), (String) e.getValue());
			}
			theirProperties.put(new TransportId(t), tp);
		}
		long theirTimestamp = theirs.getLong(3);
		// The two clocks may differ by at most MAX_CLOCK_DIFFERENCE in either direction. For
		// example, their time 1000 ms ahead of ours passes whenever that constant is at least
		// 1000.
		if (Math.abs(theirTimestamp - timestamp) > MAX_CLOCK_DIFFERENCE)
			throw new FormatException();

		// The contact, its transport properties, its alias and the removal of the pending contact
		// are all written in one transaction, so a failure at any step leaves the pending contact
		// in place.
		return db.transactionWithResult(false, txn -> {
			PendingContact pending = contactManager.getPendingContact(txn, p);
			ContactId c = contactManager.addContact(txn, them, us.getId(),
					pending.getPublicKey(), masterKey,
					Math.min(timestamp, theirTimestamp), alice, verified, true);
			transportPropertyManager.addRemoteProperties(txn, c,
					theirProperties);
			db.setContactAlias(txn, c, pending.getAlias());
			db.removePendingContact(txn, p);
			return db.getContact(txn, c);
		});
	}
}
