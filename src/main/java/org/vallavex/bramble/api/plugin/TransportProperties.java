package org.vallavex.bramble.api.plugin;

import java.util.Hashtable;

import org.vallavex.nullsafety.NotNullByDefault;

/**
 * What a peer needs to connect over a transport, such as an onion address.
 */
@NotNullByDefault
public class TransportProperties extends Hashtable<String, String> {
}
