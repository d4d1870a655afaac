package org.vallavex.bramble.api.connection;

import org.vallavex.bramble.api.contact.ContactId;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Keeps track of the open connections to contacts. The first connection to
 * a contact broadcasts a
 * {@link org.vallavex.bramble.api.plugin.event.ContactConnectedEvent}, the
 * closing of the last one a
 * {@link org.vallavex.bramble.api.plugin.event.ContactDisconnectedEvent}.
 */
@NotNullByDefault
public interface ConnectionRegistry {

	/**
	 * Every register should be matched by one unregisterConnection, or the contact keeps counting
	 * as connected.
	 */
	void registerConnection(ContactId c, TransportId t);

	void unregisterConnection(ContactId c, TransportId t);

	boolean isConnected(ContactId c);

	boolean isConnected(ContactId c, TransportId t);
}
