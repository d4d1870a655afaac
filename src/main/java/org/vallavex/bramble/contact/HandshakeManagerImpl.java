/*
 * Runs one handshake with a pending contact over a pair of streams and returns the master key and
 * our role. It reads their static key and our static key pair in one read-only transaction. It
 * then exchanges two records each way in a fixed order: the ephemeral public key, then the proof
 * of ownership. Every record carries PROTOCOL_VERSION and a type. Any mismatch, bad key or failed
 * proof ends the handshake with FormatException.
 */
package org.vallavex.bramble.contact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.Pair;
import org.vallavex.bramble.api.contact.ContactManager;
import org.vallavex.bramble.api.contact.HandshakeManager;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.crypto.AgreementPublicKey;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.crypto.TransportCrypto;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.TransactionManager;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.record.Record;
import org.vallavex.bramble.api.record.RecordReader;
import org.vallavex.bramble.api.record.RecordReaderFactory;
import org.vallavex.bramble.api.record.RecordWriter;
import org.vallavex.bramble.api.record.RecordWriterFactory;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.contact.HandshakeRecordTypes.RECORD_TYPE_EPHEMERAL_PUBLIC_KEY;
import static org.vallavex.bramble.contact.HandshakeRecordTypes.RECORD_TYPE_PROOF_OF_OWNERSHIP;

/**
 * Both sides send an ephemeral public key, derive the master key, then send
 * the proof for their role and check the other's. The records are sent in
 * the clear: they reveal neither the static keys nor the master key.
 */
@Immutable
@NotNullByDefault
class HandshakeManagerImpl implements HandshakeManager {

	/**
	 * Written into each record and required on each record read; a record with any other version
	 * is rejected.
	 */
	static final byte PROTOCOL_VERSION = 0;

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

	@Override
	public HandshakeResult handshake(PendingContactId p, InputStream in,
			OutputStream out) throws DbException, IOException {
		Pair<PublicKey, KeyPair> keys = db.transactionWithResult(true,
				txn -> new Pair<>(contactManager.getPendingContact(txn, p)
						.getPublicKey(), identityManager.getHandshakeKeys(txn)));
		PublicKey theirStatic = keys.getFirst();
		KeyPair ourStatic = keys.getSecond();
		// The role is decided from the two static keys alone, before any record is exchanged.
		boolean alice = transportCrypto.isAlice(theirStatic, ourStatic);
		RecordReader reader = recordReaderFactory.createRecordReader(in);
		RecordWriter writer = recordWriterFactory.createRecordWriter(out);
		KeyPair ourEphemeral = handshakeCrypto.generateEphemeralKeyPair();
		// Each side writes before it reads, and write flushes, so neither side blocks waiting for
		// the other to send first.
		write(writer, RECORD_TYPE_EPHEMERAL_PUBLIC_KEY,
				ourEphemeral.getPublic().getEncoded());
		byte[] theirEphemeral =
				read(reader, RECORD_TYPE_EPHEMERAL_PUBLIC_KEY);
		// The length is checked here, before the bytes are wrapped as a key.
		if (theirEphemeral.length != AgreementPublicKey.LENGTH)
			throw new FormatException();
		SecretKey masterKey;
		try {
			masterKey = handshakeCrypto.deriveMasterKey(theirStatic,
					new AgreementPublicKey(theirEphemeral), ourStatic,
					ourEphemeral, alice);
		} catch (GeneralSecurityException e) {
			// A key type or agreement failure, such as an ephemeral key of small order, surfaces
			// as FormatException.
			throw new FormatException();
		}
		// Our proof goes out before theirs is read, so both sides again write first.
		write(writer, RECORD_TYPE_PROOF_OF_OWNERSHIP,
				handshakeCrypto.proveOwnership(masterKey, alice));
		byte[] proof = read(reader, RECORD_TYPE_PROOF_OF_OWNERSHIP);
		// Their proof is checked under the other role, !alice. A proof made for our own role, or
		// from a different master key, fails.
		if (!handshakeCrypto.verifyOwnership(masterKey, !alice, proof))
			throw new FormatException();
		return new HandshakeResult(masterKey, alice);
	}

	/**
	 * Flushing after every record matters because the next step is a blocking read of the reply.
	 */
	private static void write(RecordWriter writer, byte type, byte[] payload)
			throws IOException {
		writer.writeRecord(new Record(PROTOCOL_VERSION, type, payload));
		writer.flush();
	}

	private static byte[] read(RecordReader reader, byte type)
			throws IOException {
		// Reads exactly one record, and the caller gets only its payload once the version and type
		// match.
		Record r = reader.readRecord();
		if (r.getProtocolVersion() != PROTOCOL_VERSION
				|| r.getRecordType() != type) throw new FormatException();
		return r.getPayload();
	}
}
