/*
 * Converts transport properties to and from a BDF dictionary keyed by transport ID string, with
 * each value a dictionary of string properties. IntroductionValidator uses the parser to check
 * received ACCEPT messages.
 */
package org.vallavex.briar.introduction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.vallavex.bramble.api.FormatException;
import org.vallavex.bramble.api.client.ClientHelper;
import org.vallavex.bramble.api.data.BdfDictionary;
import org.vallavex.bramble.api.plugin.TransportId;
import org.vallavex.bramble.api.plugin.TransportProperties;
import org.vallavex.nullsafety.NotNullByDefault;

@NotNullByDefault
class MessageParserImpl implements MessageParser {

	private final ClientHelper clientHelper;

	@Inject
	MessageParserImpl(ClientHelper clientHelper) {
		this.clientHelper = clientHelper;
	}

	@Override
	public BdfDictionary encodeProperties(
			Map<TransportId, TransportProperties> p) {
		BdfDictionary d = new BdfDictionary();
		// Each transport becomes one entry; a transport "t" with property "k" = "v" is written as
		// {"t": {"k": "v"}}.
		for (Map.Entry<TransportId, TransportProperties> e : p.entrySet())
			d.put(e.getKey().getString(), new BdfDictionary(e.getValue()));
		return d;
	}

	@Override
	public Map<TransportId, TransportProperties> parseProperties(
			BdfDictionary d) throws FormatException {
		Map<TransportId, TransportProperties> p = new HashMap<>();
		for (String t : d.keySet()) {
			// Keys must be 1 to MAX_TRANSPORT_ID_LENGTH characters; an empty or longer key rejects
			// the whole dictionary.
			if (t.isEmpty() || t.length() > TransportId.MAX_TRANSPORT_ID_LENGTH)
				throw new FormatException();
			TransportProperties tp = new TransportProperties();
			// getDictionary fails if a transport's value is not a dictionary, and a non-string
			// property also throws, so no partial map is returned.
			for (Map.Entry<String, Object> e : d.getDictionary(t).entrySet()) {
				if (!(e.getValue() instanceof String))
					throw new FormatException();
				tp.put(e.getKey(), (String) e.getValue());
			}
			p.put(new TransportId(t), tp);
		}
		// An empty dictionary yields an empty map.
		return p;
	}
}
