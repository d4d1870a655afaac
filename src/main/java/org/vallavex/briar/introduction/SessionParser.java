/*
 * Declares the reverse of SessionEncoder, which rebuilds a Session from its stored dictionary or
 * fails with FormatException.
 */
package org.vallavex.briar.introduction;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface SessionParser {

	Session parseSession(BdfDictionary d) throws FormatException;
}
