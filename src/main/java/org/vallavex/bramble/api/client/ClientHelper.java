package org.vallavex.bramble.api.client;

import java.security.GeneralSecurityException;
import java.util.Map;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.data.BdfList;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Metadata;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.crypto.PrivateKey;
import org.vallavex.bramble.api.crypto.PublicKey;
import org.vallavex.bramble.api.identity.Author;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.Message;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What clients share: BDF bodies and descriptors, metadata as dictionaries,
 * signatures over BDF lists and authors as BDF lists.
 */
@NotNullByDefault
public interface ClientHelper {

	/**
	 * Throws FormatException if the body cannot be encoded.
	 */
	Message createMessage(GroupId g, long timestamp, BdfList body)
			throws FormatException;

	/**
	 * Adds a message made on this device, delivered, with its metadata.
	 */
	void addLocalMessage(Transaction txn, Message m, BdfDictionary metadata,
			boolean shared) throws DbException, FormatException;

	BdfList getMessageAsList(Transaction txn, MessageId m)
			throws DbException, FormatException;

	BdfDictionary getGroupMetadataAsDictionary(Transaction txn, GroupId g)
			throws DbException, FormatException;

	void mergeGroupMetadata(Transaction txn, GroupId g, BdfDictionary metadata)
			throws DbException, FormatException;

	BdfDictionary getMessageMetadataAsDictionary(Transaction txn, MessageId m)
			throws DbException, FormatException;

	/**
	 * Returns the metadata of the group's delivered messages.
	 */
	Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(
			Transaction txn, GroupId g) throws DbException, FormatException;

	/**
	 * Returns the metadata of the group's delivered messages that hold every
	 * entry of the query.
	 */
	Map<MessageId, BdfDictionary> getMessageMetadataAsDictionary(
			Transaction txn, GroupId g, BdfDictionary query)
			throws DbException, FormatException;

	void mergeMessageMetadata(Transaction txn, MessageId m,
			BdfDictionary metadata) throws DbException, FormatException;

	byte[] toByteArray(BdfList list) throws FormatException;

	/**
	 * Parses bytes that hold exactly one BDF list.
	 */
	BdfList toList(byte[] b) throws FormatException;

	BdfList toList(Message m) throws FormatException;

	Metadata toMetadata(BdfDictionary d) throws FormatException;

	BdfDictionary parseMetadata(Metadata m) throws FormatException;

	/**
	 * verifySignature must be given the same label that was used here.
	 */
	byte[] sign(String label, BdfList toSign, PrivateKey privateKey)
			throws FormatException, GeneralSecurityException;

	/**
	 * Throws {@link GeneralSecurityException} if the signature is not valid.
	 */
	void verifySignature(byte[] signature, String label, BdfList signed,
			PublicKey publicKey)
			throws FormatException, GeneralSecurityException;

	/**
	 * Returns the author as a list: format version, name, public key.
	 */
	BdfList toList(Author a);

	/**
	 * Throws FormatException if the list does not hold a well-formed author.
	 */
	Author parseAndValidateAuthor(BdfList author) throws FormatException;
}
