package org.vallavex.bramble.api.plugin;

/**
 * The onion property goes to contacts with our properties; the private key is a setting, not a
 * property.
 */
public interface TorConstants {

	TransportId ID = new TransportId("org.vallavex.bramble.tor");

	/**
	 * The transport property that holds the v3 onion address, without
	 * ".onion".
	 */
	String PROP_ONION_V3 = "onion3";

	/**
	 * The setting that holds the private key of our own onion service.
	 */
	String HS_PRIVATE_KEY_V3 = "onionPrivKey3";
}
