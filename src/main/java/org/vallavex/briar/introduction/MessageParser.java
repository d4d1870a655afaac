/*
 * Declares the two-way mapping between per-transport property maps and the BDF dictionary carried
 * by ACCEPT messages; parsing reports malformed input with FormatException.
 */
package org.vallavex.briar.introduction;

import java.util.Map;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
interface MessageParser {

	BdfDictionary encodeProperties(Map<TransportId, TransportProperties> p);

	Map<TransportId, TransportProperties> parseProperties(BdfDictionary d)
			throws FormatException;
}
