package org.vallavex.bramble.api.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.sync.OutgoingSessionRecord;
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

	/**
	 * Writes to the output stream, encrypted as a stream to the contact
	 * over the transport, the acks and messages that the database has for
	 * them, and records them; blocks. Returns false if there are no keys.
	 */
	boolean writeOutgoingStream(ContactId c, TransportId t, long maxLatency,
			OutputStream out, OutgoingSessionRecord r)
			throws IOException, DbException;

	/**
	 * Reads a stream that a contact sent over the transport, such as a
	 * file from a mailbox; blocks. Returns false if its tag is not one we
	 * expect.
	 */
	boolean readIncomingStream(TransportId t, InputStream in)
			throws IOException, DbException;
}
