/*
 * Narrows the sharing MessageParser to PrivateGroup so this package can bind one parser type.
 */
package org.vallavex.briar.privategroup.invitation;

import org.vallavex.briar.api.privategroup.PrivateGroup;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MessageParser
		extends org.vallavex.briar.sharing.MessageParser<PrivateGroup> {
}
