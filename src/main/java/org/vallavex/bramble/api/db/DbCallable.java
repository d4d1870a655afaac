/*
 * Work run inside a supplied transaction that returns a non-null result.
 */
package org.vallavex.bramble.api.db;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface DbCallable<R, E extends Exception> {

	R call(Transaction txn) throws DbException, E;
}
