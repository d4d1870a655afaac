package org.vallavex.bramble.api.identity;

import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface IdentityManager {

	/**
	 * Creates an identity with the given name and new key pairs; it is kept
	 * in memory until {@link #registerIdentity(Identity)} has been called.
	 */
	Identity createIdentity(String name);

	/**
	 * Registers the identity, which is stored when the database opens.
	 */
	void registerIdentity(Identity identity);

	/**
	 * Variant without a transaction, for callers not already inside one.
	 */
	LocalAuthor getLocalAuthor() throws DbException;

	/**
	 * Takes the caller's transaction, so it can run within a larger unit of work such as an
	 * open-database hook.
	 */
	LocalAuthor getLocalAuthor(Transaction txn) throws DbException;

	/**
	 * Returns the key pair from which the user's contact link is made.
	 */
	KeyPair getHandshakeKeys(Transaction txn) throws DbException;
}
