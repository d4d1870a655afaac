/*
 * Declares how a Session is turned into a BDF dictionary.
 */
package org.vallavex.briar.introduction;

import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface SessionEncoder {

	BdfDictionary encodeSession(Session s);
}
