package org.vallavex.bramble.api.versioning;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group.Visibility;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Tells each contact which clients, in which versions, we support, and
 * learns the same of the contact. A client is shared with a contact when
 * both sides support its major version; its hook then sets the visibility
 * of its groups with the contact.
 */
@NotNullByDefault
public interface ClientVersioningManager {

	/**
	 * The ID and major version under which this manager's own client runs.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.versioning");

	int MAJOR_VERSION = 0;

	/**
	 * Registers a client that we support. Called before the services start.
	 */
	void registerClient(ClientId clientId, int majorVersion, int minorVersion,
			ClientVersioningHook hook);

	/**
	 * Returns SHARED if both we and the contact support the client's major
	 * version, VISIBLE until the contact's clients are known, INVISIBLE
	 * otherwise.
	 */
	Visibility getClientVisibility(Transaction txn, ContactId contactId,
			ClientId clientId, int majorVersion) throws DbException;

	/**
	 * A hook is called for every change, so it must handle SHARED, VISIBLE and INVISIBLE alike.
	 */
	interface ClientVersioningHook {

		/**
		 * Called, within the transaction, when the visibility of the client
		 * with the contact changes.
		 */
		void onClientVisibilityChanging(Transaction txn, Contact c,
				Visibility v) throws DbException;
	}
}
