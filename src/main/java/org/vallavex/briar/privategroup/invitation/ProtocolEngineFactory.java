package org.vallavex.briar.privategroup.invitation;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Its one operation runs inside the caller's transaction and reports storage failures as
 * DbException.
 */
@NotNullByDefault
interface ProtocolEngineFactory {

	/**
	 * Adds the group with our join message, which carries the invitation.
	 */
	void joinGroup(Transaction txn, PrivateGroup g, long inviteTimestamp,
			byte[] signature) throws DbException;
}
