package org.vallavex.bramble.api.contact;

import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
public interface ContactManager {

	/**
	 * Registers a hook that is called, within the transaction, when a
	 * contact is added or removed. Called before the services start.
	 */
	void registerContactHook(ContactHook hook);

	interface ContactHook {

		void addingContact(Transaction txn, Contact c) throws DbException;

		void removingContact(Transaction txn, Contact c) throws DbException;
	}
}
