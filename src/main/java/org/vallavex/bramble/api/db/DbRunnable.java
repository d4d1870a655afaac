/*
 * Work run inside a supplied transaction, returning nothing but possibly throwing.
 */
package org.vallavex.bramble.api.db;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface DbRunnable<E extends Exception> {

	void run(Transaction txn) throws DbException, E;
}
