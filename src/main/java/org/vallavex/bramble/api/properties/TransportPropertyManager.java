package org.vallavex.bramble.api.properties;

import java.util.Map;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.db.Transaction;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps our own properties of each transport, sends them to every contact
 * when they change, and keeps the latest properties each contact sent.
 */
@NotNullByDefault
public interface TransportPropertyManager {

	/**
	 * The client ID and MAJOR_VERSION both go into each group's ID, so changing either one gives
	 * new groups in place of the old ones.
	 */
	ClientId CLIENT_ID = new ClientId("org.vallavex.bramble.properties");

	int MAJOR_VERSION = 0;

	int MINOR_VERSION = 0;

	/**
	 * Returns our own properties for the transport, which contacts use to
	 * connect to us.
	 */
	TransportProperties getLocalProperties(TransportId t) throws DbException;

	/**
	 * Returns our own properties for every transport.
	 */
	Map<TransportId, TransportProperties> getLocalProperties(Transaction txn)
			throws DbException;

	/**
	 * Merges the given properties into our own for the transport.
	 */
	void mergeLocalProperties(TransportId t, TransportProperties p)
			throws DbException;

	/**
	 * Stores the properties that a new contact gave at the contact
	 * exchange.
	 */
	void addRemoteProperties(Transaction txn, ContactId c,
			Map<TransportId, TransportProperties> props) throws DbException;

	/**
	 * Returns the latest properties the contact sent for the transport; the result is non-null, as
	 * the package default requires.
	 */
	TransportProperties getRemoteProperties(ContactId c, TransportId t)
			throws DbException;

	/**
	 * Returns each contact's properties for the transport.
	 */
	Map<ContactId, TransportProperties> getRemoteProperties(TransportId t)
			throws DbException;
}
