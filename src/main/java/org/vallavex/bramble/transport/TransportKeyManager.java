package org.vallavex.bramble.transport;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.transport.StreamContext;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The keys of one transport with every contact. Methods that take a
 * transaction store what they change in it.
 */
@NotNullByDefault
interface TransportKeyManager {

	/**
	 * Loads the keys, rotates them to the current time period and schedules
	 * the next rotation.
	 */
	void start(Transaction txn) throws DbException;

	/**
	 * The keys are derived for the time period of timestamp, then rotated to the current period
	 * before they are stored.
	 */
	void addRotationKeys(Transaction txn, ContactId c, SecretKey rootKey,
			long timestamp, boolean alice, boolean active) throws DbException;

	void removeContact(ContactId c);

	boolean canSendOutgoingStreams(ContactId c);

	/**
	 * Returns null if the contact has no keys or its outgoing keys are inactive. Each non-null
	 * result uses up one stream number.
	 */
	@Nullable
	StreamContext getStreamContext(Transaction txn, ContactId c)
			throws DbException;

	/**
	 * Returns null for an unknown tag. A tag that is found is used up and never matches again.
	 */
	@Nullable
	StreamContext getStreamContext(Transaction txn, byte[] tag)
			throws DbException;
}
