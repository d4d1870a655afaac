/*
 * Declares one operation that maps an onion string to a base URL string, non-null by default.
 */
package org.vallavex.bramble.mailbox;

import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface UrlConverter {

	String convertOnionToBaseUrl(String onion);
}
