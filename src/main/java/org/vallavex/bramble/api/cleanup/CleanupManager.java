package org.vallavex.bramble.api.cleanup;

import java.util.Collection;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.GroupId;
import org.vallavex.bramble.api.sync.MessageId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Hands messages whose cleanup timers have run out to their clients' hooks
 * for deletion.
 */
@NotNullByDefault
public interface CleanupManager {

	/**
	 * Registers a client's hook. Called before the services start.
	 */
	void registerCleanupHook(ClientId c, int majorVersion, CleanupHook hook);

	/**
	 * Gets the cleanup's transaction, so the deletions commit or roll back with it; every id in
	 * messageIds belongs to group g.
	 */
	interface CleanupHook {

		/**
		 * Deletes the messages of the group, whose timers have run out.
		 */
		void deleteMessages(Transaction txn, GroupId g,
				Collection<MessageId> messageIds) throws DbException;
	}
}
