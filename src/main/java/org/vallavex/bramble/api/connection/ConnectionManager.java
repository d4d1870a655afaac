package org.vallavex.bramble.api.connection;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.contact.PendingContactId;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Runs sync sessions over the connections to and from contacts, and adds
 * pending contacts over the connections of their rendezvous.
 */
@NotNullByDefault
public interface ConnectionManager {

	/**
	 * Takes over a connection that a peer made to us over the transport.
	 */
	void manageIncomingConnection(TransportId t, DuplexTransportConnection c);

	/**
	 * Takes over a connection that we made to the contact.
	 */
	void manageOutgoingConnection(ContactId c, TransportId t,
			DuplexTransportConnection conn);

	/**
	 * Runs the handshake and the contact exchange with the pending contact
	 * over the connection, and closes it. Blocks until done; returns true
	 * if the contact was added.
	 */
	boolean manageRendezvousConnection(PendingContactId p, TransportId t,
			DuplexTransportConnection conn);
}
