/*
 * Reads and merges settings for a namespace through the database, either in a transaction of its
 * own or in one the caller passes in.
 */
package org.vallavex.bramble.settings;

import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;

import org.vallavex.bramble.api.db.DatabaseComponent;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.settings.Settings;
import org.vallavex.bramble.api.settings.SettingsManager;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * The database broadcasts the
 * {@link org.vallavex.bramble.api.settings.SettingsUpdatedEvent} of a merge
 * that changes anything.
 */
@Immutable
@NotNullByDefault
class SettingsManagerImpl implements SettingsManager {

	private final DatabaseComponent db;

	@Inject
	SettingsManagerImpl(DatabaseComponent db) {
		this.db = db;
	}

	@Override
	public Settings getSettings(String namespace) throws DbException {
		// Opens a read-only transaction just for this read; callers already inside a transaction
		// use the overload that takes one.
		return db.transactionWithResult(true,
				txn -> db.getSettings(txn, namespace));
	}

	@Override
	public Settings getSettings(Transaction txn, String namespace)
			throws DbException {
		return db.getSettings(txn, namespace);
	}

	@Override
	public void mergeSettings(Settings s, String namespace)
			throws DbException {
		// Opens a write transaction, because merging changes stored settings.
		db.transaction(false, txn -> db.mergeSettings(txn, s, namespace));
	}

	@Override
	public void mergeSettings(Transaction txn, Settings s, String namespace)
			throws DbException {
		db.mergeSettings(txn, s, namespace);
	}
}
