package org.vallavex.bramble.api.transport;

import javax.annotation.Nullable;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps each contact's keys for each transport, rotates them with time and
 * gives out the context of each stream sent or recognised.
 */
@NotNullByDefault
public interface KeyManager {

	/**
	 * Derives and stores keys in rotation mode for every transport from the
	 * root key that both sides agreed at the given time; both sides must
	 * pass the same time and opposite roles. Outgoing keys that are not
	 * active are activated by the first stream received with the keys.
	 */
	void addRotationKeys(Transaction txn, ContactId c, SecretKey rootKey,
			long timestamp, boolean alice, boolean active) throws DbException;

	/**
	 * Returns true if there are active outgoing keys for the contact and
	 * transport.
	 */
	boolean canSendOutgoingStreams(ContactId c, TransportId t);

	/**
	 * Returns the context of the next stream to send to the contact over
	 * the transport, or null if there are no active keys.
	 */
	@Nullable
	StreamContext getStreamContext(ContactId c, TransportId t)
			throws DbException;

	/**
	 * Returns the context of a stream received over the transport that
	 * starts with the tag, or null if the tag is not expected. A tag is
	 * recognised once.
	 */
	@Nullable
	StreamContext getStreamContext(TransportId t, byte[] tag)
			throws DbException;
}
