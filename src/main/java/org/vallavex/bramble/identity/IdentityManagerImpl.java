/*
 * Holds the local identity in a volatile cache and fills it through the database-open hook.
 * registerIdentity has to come before the database opens for its identity to be stored;
 * onDatabaseOpened then writes it in the opening transaction, or otherwise loads the single stored
 * identity. The getters read the cache first and fall back to loading from the database, caching
 * what they find.
 */
package org.vallavex.bramble.identity;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

import org.vallavex.bramble.api.crypto.CryptoComponent;
import org.vallavex.bramble.api.crypto.KeyPair;
import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorFactory;
import org.vallavex.bramble.api.identity.Identity;
import org.vallavex.bramble.api.identity.IdentityManager;
import org.vallavex.bramble.api.identity.LocalAuthor;
import org.vallavex.bramble.api.lifecycle.LifecycleManager.OpenDatabaseHook;
import org.vallavex.bramble.api.system.Clock;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps the identity in memory: the one registered at account creation,
 * stored when the database opens, or else the one loaded from it then.
 */
@ThreadSafe
@NotNullByDefault
class IdentityManagerImpl implements IdentityManager, OpenDatabaseHook {

	private final DatabaseComponent db;
	private final CryptoComponent crypto;
	private final AuthorFactory authorFactory;
	private final Clock clock;

	/**
	 * Null until an identity is registered or loaded.
	 */
	@Nullable
	private volatile Identity cached = null;
	/**
	 * Set only by registerIdentity and cleared once the identity has been written, so a later call
	 * to onDatabaseOpened loads it instead of adding it again.
	 */
	private volatile boolean shouldStore = false;

	@Inject
	IdentityManagerImpl(DatabaseComponent db,
			CryptoComponent crypto,
			AuthorFactory authorFactory,
			Clock clock) {
		this.db = db;
		this.crypto = crypto;
		this.authorFactory = authorFactory;
		this.clock = clock;
	}

	@Override
	public Identity createIdentity(String name) {
		// Creates the identity without storing or caching it; registering it is a separate step
		// through registerIdentity.
		return new Identity(authorFactory.createLocalAuthor(name),
				crypto.generateAgreementKeyPair(), clock.currentTimeMillis());
	}

	@Override
	public void registerIdentity(Identity identity) {
		cached = identity;
		shouldStore = true;
	}

	@Override
	public void onDatabaseOpened(Transaction txn) throws DbException {
		// Reads the cache into a local once, so the null check and the write use the same value.
		Identity identity = cached;
		if (shouldStore && identity != null) {
			db.addIdentity(txn, identity);
			shouldStore = false;
		} else {
			cached = load(txn);
		}
	}

	private Identity load(Transaction txn) throws DbException {
		Collection<Identity> identities = db.getIdentities(txn);
		// Exactly one stored identity is expected: having none, or more than one, is treated as a
		// database error.
		if (identities.size() != 1) throw new DbException();
		return identities.iterator().next();
	}

	private Identity getIdentity(Transaction txn) throws DbException {
		Identity identity = cached;
		if (identity == null) {
			// Two threads may both find the cache empty; both then load and write the cache, and
			// the last write wins.
			identity = load(txn);
			cached = identity;
		}
		return identity;
	}

	@Override
	public LocalAuthor getLocalAuthor() throws DbException {
		Identity identity = cached;
		if (identity != null) return identity.getLocalAuthor();
		// On a cache miss, opens a transaction through the database and runs the transactional
		// overload inside it, which loads and caches the identity.
		return db.transactionWithResult(true, this::getLocalAuthor);
	}

	@Override
	public LocalAuthor getLocalAuthor(Transaction txn) throws DbException {
		return getIdentity(txn).getLocalAuthor();
	}

	@Override
	public KeyPair getHandshakeKeys(Transaction txn) throws DbException {
		return getIdentity(txn).getHandshakeKeyPair();
	}
}
