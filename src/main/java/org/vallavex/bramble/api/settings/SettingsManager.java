/*
 * Reads and merges the settings of one namespace; each method has a twin that takes the caller's
 * Transaction so it can run within a larger database operation.
 */
package org.vallavex.bramble.api.settings;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface SettingsManager {

	Settings getSettings(String namespace) throws DbException;

	Settings getSettings(Transaction txn, String namespace) throws DbException;

	/**
	 * Merges the given settings into the namespace's stored settings.
	 */
	void mergeSettings(Settings s, String namespace) throws DbException;

	void mergeSettings(Transaction txn, Settings s, String namespace)
			throws DbException;
}
