package org.vallavex.bramble.api.sync;

import java.io.InputStream;
import java.io.OutputStream;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Incoming sessions only read and outgoing sessions only write. The simplex session ends by
 * itself, but the duplex session ends only when interrupted.
 */
@NotNullByDefault
public interface SyncSessionFactory {

	/**
	 * Creates a session that stores what the contact sends until the
	 * stream ends.
	 */
	SyncSession createIncomingSession(ContactId c, InputStream in);

	/**
	 * Creates a session that sends the contact acks, requests and messages
	 * as they arise, and something at least every half of the max idle time,
	 * until it is interrupted; it then closes the output stream.
	 */
	SyncSession createDuplexOutgoingSession(ContactId c, long maxLatency,
			int maxIdleTime, OutputStream out);

	/**
	 * Creates a session that writes the acks and messages that the database
	 * has for the contact, records them, and closes the output stream.
	 */
	SyncSession createSimplexOutgoingSession(ContactId c, long maxLatency,
			OutputStream out, OutgoingSessionRecord r);
}
