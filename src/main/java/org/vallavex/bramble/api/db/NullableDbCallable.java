/*
 * Work run inside a supplied transaction whose result, unlike DbCallable's, may be null.
 */
package org.vallavex.bramble.api.db;

import javax.annotation.Nullable;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface NullableDbCallable<R, E extends Exception> {

	@Nullable
	R call(Transaction txn) throws DbException, E;
}
