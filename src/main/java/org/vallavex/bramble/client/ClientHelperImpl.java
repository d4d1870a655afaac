/*
 * Converts between the BDF lists and dictionaries that clients use and the raw bytes and metadata
 * that the database and crypto layers work with. Message bodies and signed data are encoded with
 * toByteArray and decoded with toList, and metadata goes through the encoder and the parser. Each
 * database method wraps the matching DatabaseComponent call in one of these conversions, inside
 * the caller's transaction. Authors travel as a three-element list, and each element is checked
 * before the key is parsed and an Author is created.
 */
package org.vallavex.bramble.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.data.BdfReader;
import org.vallavex.bramble.api.data.BdfReaderFactory;
import org.vallavex.bramble.api.data.BdfWriter;
import org.vallavex.bramble.api.data.BdfWriterFactory;
import org.vallavex.bramble.api.data.MetadataEncoder;
import org.vallavex.bramble.api.data.MetadataParser;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageFactory;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

import static org.vallavex.bramble.api.client.BdfMessageValidator.checkLength;
import static org.vallavex.bramble.api.client.BdfMessageValidator.checkSize;
import static org.vallavex.bramble.api.identity.Author.FORMAT_VERSION;
import static org.vallavex.bramble.api.identity.Author.MAX_AUTHOR_NAME_LENGTH;

@Immutable
@NotNullByDefault
class ClientHelperImpl implements ClientHelper {

	private final DatabaseComponent db;
	private final MessageFactory messageFactory;
	private final BdfReaderFactory bdfReaderFactory;
	private final BdfWriterFactory bdfWriterFactory;
	private final MetadataParser metadataParser;
	private final MetadataEncoder metadataEncoder;
	private final CryptoComponent crypto;
	private final AuthorFactory authorFactory;

	@Inject
	ClientHelperImpl(DatabaseComponent db,
			MessageFactory messageFactory,
			BdfReaderFactory bdfReaderFactory,
			BdfWriterFactory bdfWriterFactory,
			MetadataParser metadataParser,
			MetadataEncoder metadataEncoder,
			CryptoComponent crypto,
			AuthorFactory authorFactory) {
		this.db = db;
		this.messageFactory = messageFactory;
		this.bdfReaderFactory = bdfReaderFactory;
		this.bdfWriterFactory = bdfWriterFactory;
		this.metadataParser = metadataParser;
		this.metadataEncoder = metadataEncoder;
		this.crypto = crypto;
		this.authorFactory = authorFactory;
	}

	@Override
	public Message createMessage(GroupId g, long timestamp, BdfList body)
			throws FormatException {
		// The body is encoded by toByteArray first, so a list the BDF writer cannot encode fails
		// with FormatException before any message is built.
		return messageFactory.createMessage(g, timestamp, toByteArray(body));
	}

	@Override
	public void addLocalMessage(Transaction txn, Message m,
			BdfDictionary metadata, boolean shared)
			throws DbException, FormatException {
		db.addLocalMessage(txn, m, toMetadata(metadata), shared);
	}

	@Override
	public BdfList getMessageAsList(Transaction txn, MessageId m)
			throws DbException, FormatException {
		return toList(db.getMessage(txn, m));
	}

	@Override
	public BdfDictionary getGroupMetadataAsDictionary(Transaction txn,
			GroupId g) throws DbException, FormatException {
		return parseMetadata(db.getGroupMetadata(txn, g));
	}

	@Override
	public void mergeGroupMetadata(Transaction txn, GroupId g,
			BdfDictionary metadata) throws DbException, FormatException {
		db.mergeGroupMetadata(txn, g, toMetadata(metadata));
	}

	@Override
	public BdfDictionary getMessageMetadataAsDictionary(Transaction txn,
			MessageId m) throws DbException, FormatException {
		return parseMetadata(db.getMessageMetadata(txn, m));
	}

	@Override
	public Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(
			Transaction txn, GroupId g) throws DbException, FormatException {
		return parseAll(db.getMessageMetadata(txn, g));
	}

	@Override
	public Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(
			Transaction txn, GroupId g, BdfDictionary query)
			throws DbException, FormatException {
		return parseAll(db.getMessageMetadata(txn, g, toMetadata(query)));
	}

	/**
	 * Parses the metadata of each entry into a new HashMap under the same message ID. The first
	 * entry that fails to parse aborts the whole call with its FormatException, and an empty input
	 * gives an empty map.
	 */
	private Map<MessageId, BdfDictionary> parseAll(Map<MessageId, Metadata> m)
			throws FormatException {
		Map<MessageId, BdfDictionary> parsed = new HashMap<>();
		for (Entry<MessageId, Metadata> e : m.entrySet())
			parsed.put(e.getKey(), parseMetadata(e.getValue()));
		return parsed;
	}

	@Override
	public void mergeMessageMetadata(Transaction txn, MessageId m,
			BdfDictionary metadata) throws DbException, FormatException {
		db.mergeMessageMetadata(txn, m, toMetadata(metadata));
	}

	@Override
	public byte[] toByteArray(BdfList list) throws FormatException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BdfWriter w = bdfWriterFactory.createWriter(out);
		// A FormatException is passed on unchanged. Any other IOException is treated as impossible
		// when writing to an in-memory stream and becomes an AssertionError.
		try {
			w.writeList(list);
			// flush makes sure any bytes the writer still holds reach the stream before
			// toByteArray reads them.
			w.flush();
		} catch (FormatException e) {
			throw e;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		return out.toByteArray();
	}

	@Override
	public BdfList toList(byte[] b) throws FormatException {
		BdfReader r = bdfReaderFactory.createReader(new ByteArrayInputStream(b));
		try {
			BdfList list = r.readList();
			// readEof makes trailing bytes after the list an error, so one byte array decodes to
			// exactly one list; an encoded list followed by one extra byte throws here.
			r.readEof();
			return list;
		} catch (FormatException e) {
			throw e;
		} catch (IOException e) {
			// Any other IOException from the reader is reported as malformed input rather than as
			// an I/O failure.
			throw new FormatException();
		}
	}

	@Override
	public BdfList toList(Message m) throws FormatException {
		return toList(m.getBody());
	}

	@Override
	public Metadata toMetadata(BdfDictionary d) throws FormatException {
		return metadataEncoder.encode(d);
	}

	@Override
	public BdfDictionary parseMetadata(Metadata m) throws FormatException {
		return metadataParser.parse(m);
	}

	@Override
	public byte[] sign(String label, BdfList toSign, PrivateKey privateKey)
			throws FormatException, GeneralSecurityException {
		return crypto.sign(label, toByteArray(toSign), privateKey);
	}

	@Override
	public void verifySignature(byte[] signature, String label,
			BdfList signed, PublicKey publicKey)
			throws FormatException, GeneralSecurityException {
		// A false result from verification becomes an exception, so callers only catch
		// GeneralSecurityException and never check a return value.
		if (!crypto.verifySignature(signature, label, toByteArray(signed),
				publicKey)) {
			throw new GeneralSecurityException("Invalid signature");
		}
	}

	@Override
	public BdfList toList(Author a) {
		// Produces the three-element form that parseAndValidateAuthor reads back: the format
		// version, the name, then the encoded public key.
		return BdfList.of(a.getFormatVersion(), a.getName(),
				a.getPublicKey().getEncoded());
	}

	@Override
	public Author parseAndValidateAuthor(BdfList author)
			throws FormatException {
		// The checks run in this order: exactly three elements, the supported format version, a
		// name whose length is from 1 to MAX_AUTHOR_NAME_LENGTH, and a public key that the
		// signature key parser accepts. A key that fails to parse is reported as FormatException,
		// like the other failures.
		checkSize(author, 3);
		if (author.getLong(0) != FORMAT_VERSION) throw new FormatException();
		String name = author.getString(1);
		checkLength(name, 1, MAX_AUTHOR_NAME_LENGTH);
		try {
			PublicKey key = crypto.getSignatureKeyParser()
					.parsePublicKey(author.getRaw(2));
			return authorFactory.createAuthor(FORMAT_VERSION, name, key);
		} catch (GeneralSecurityException e) {
			throw new FormatException();
		}
	}
}
