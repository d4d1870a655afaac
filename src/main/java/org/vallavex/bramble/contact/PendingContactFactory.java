/*
 * Declares two operations: turning a handshake link and an alias into a PendingContact, which may
 * fail with FormatException, and producing a handshake link from a public key.
 */
package org.vallavex.bramble.contact;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.contact.PendingContact;
import org.vallavex.bramble.api.crypto.PublicKey;

interface PendingContactFactory {

	PendingContact createPendingContact(String handshakeLink, String alias)
					throws FormatException;

	String createHandshakeLink(PublicKey publicKey);
}
