/*
 * Looks up what is known of an author. The second overload runs the lookup inside a transaction
 * that the caller already holds.
 */
package org.vallavex.briar.api.identity;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface AuthorManager {

	AuthorInfo getAuthorInfo(AuthorId a) throws DbException;

	AuthorInfo getAuthorInfo(Transaction txn, AuthorId a) throws DbException;
}
