package org.vallavex.bramble.api.contact;

import java.io.IOException;

import org.vallavex.bramble.api.crypto.SecretKey;
import org.vallavex.bramble.api.db.DbException;
import org.vallavex.bramble.api.plugin.DuplexTransportConnection;
import org.vallavex.nullsafety.NotNullByDefault;

/**
 * Blocks until done. A FormatException for a peer's bad identity arrives as the declared
 * IOException, since it is one.
 */
@NotNullByDefault
public interface ContactExchangeManager {

	/**
	 * Exchanges each side's signed identity and transport properties with
	 * the pending contact over the connection, in streams encrypted with
	 * keys from the master key of the handshake, then adds the contact with
	 * transport keys from the master key and removes the pending contact.
	 * Throws {@link org.vallavex.bramble.api.FormatException} if the peer's
	 * identity is not bound to this session by its signature.
	 */
	Contact exchangeContacts(PendingContactId p, DuplexTransportConnection conn,
			SecretKey masterKey, boolean alice, boolean verified)
			throws IOException, DbException;
}
