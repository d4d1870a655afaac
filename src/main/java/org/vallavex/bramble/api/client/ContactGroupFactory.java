package org.vallavex.bramble.api.client;

import org.vallavex.bramble.api.contact.Contact;
import org.vallavex.bramble.api.identity.AuthorId;
import org.vallavex.bramble.api.sync.ClientId;
import org.vallavex.bramble.api.sync.Group;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Makes the group that two contacts share for a client: both sides make the
 * same group.
 */
@NotNullByDefault
public interface ContactGroupFactory {

	/**
	 * Both contacts must pass the same client id and major version, or they end up in different
	 * groups.
	 */
	Group createContactGroup(ClientId clientId, int majorVersion, Contact c);

	Group createContactGroup(ClientId clientId, int majorVersion,
			AuthorId authorId1, AuthorId authorId2);

	/**
	 * Makes a client's group that is never shared, such as one that keeps
	 * the client's state in its metadata.
	 */
	Group createLocalGroup(ClientId clientId, int majorVersion);
}
